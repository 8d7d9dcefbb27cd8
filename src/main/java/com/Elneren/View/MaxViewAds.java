/*
 * Transparent WebView that loads the remote message page as soon as it is built, since every
 * constructor calls init(), whether the view is created in code or inflated from XML. JavaScript
 * is enabled. A zero-length fade-in runs when each page finishes, so content appears at once.
 */
package com.Elneren.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Elneren.Conect.ConnectMax;

public class MaxViewAds extends WebView {

    /**
     * Built once when the class loads; later changes to ConnectMax.mApiUrl do not reach it.
     */
    private static final String DEFAULT_URL = ConnectMax.mApiUrl + "message.php";
    private static final int SCROLL_DELAY = 100;

    private Handler handler;
    private boolean isScrolling = false;

    public MaxViewAds(Context context) {
        super(context);
        init();
    }

    public MaxViewAds(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxViewAds(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The client is set before this call so onPageFinished also fires for this first load.
        loadUrl(DEFAULT_URL);
    }

}
