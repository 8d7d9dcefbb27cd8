/*
 * Transparent WebView that loads the remote background page from MaxApi's base address during
 * construction. All three constructors route through init(), so XML inflation and code creation
 * behave alike. JavaScript is enabled. A fade-in with zero duration starts on every finished page,
 * which shows the page at full opacity immediately.
 */
package com.Jaltavel.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jaltavel.Config.MaxApi;

public class MaxBackView extends WebView {

    /**
     * Concatenated when the class is first loaded, so assigning MaxApi.mApiUrl afterwards leaves
     * this value unchanged.
     */
    private static final String DEFAULT_URL = MaxApi.mApiUrl + "bg.php";
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling = false;

    public MaxBackView(Context context) {
        super(context);
        init();
    }

    public MaxBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);

        // Configuração da animação
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(0); // Duração da animação em milissegundos

        // Listener de carregamento da página
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Aplica a animação ao WebView
                view.startAnimation(fadeIn);
            }
        });
        // Loading starts only after the client is attached, so the first page still triggers the
        // fade-in.
        loadUrl(DEFAULT_URL);
    }

}
