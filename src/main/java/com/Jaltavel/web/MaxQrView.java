/*
 * Transparent, JavaScript-enabled WebView that loads the remote QR page and, whenever a page
 * finishes, creeps down to its end. scrollToBottom and stopScrolling share the handler and the
 * isScrolling flag. The handler is created on the thread that calls scrollToBottom and runs each
 * scroll step there, normally the main thread.
 */
package com.Jaltavel.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jaltavel.Config.MaxApi;

public class MaxQrView extends WebView {

    private static final String DEFAULT_URL = MaxApi.mApiUrl + "qr.php";

    private static final int SCROLL_DELAY = 100;
    /**
     * True while a scroll loop is queued; blocks a second loop and tells stopScrolling there is
     * something to cancel.
     */
    private boolean isScrolling = false;
    private Handler handler;

    public MaxQrView(Context context) {
        super(context);
        init();
    }

    public MaxQrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxQrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attached before loadUrl so the first load also starts the auto-scroll.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Rolagem automática para o final da página após o carregamento
                scrollToBottom();
            }
        });

        // Configuração da webview
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);
        loadUrl(DEFAULT_URL);

    }

    /**
     * Calls made while a loop is already running do nothing; otherwise a fresh Handler is bound to
     * the calling thread's Looper.
     */
    public void scrollToBottom() {

        if (!isScrolling) {
            // Criação do handler para a rolagem
            handler = new Handler();
            isScrolling = true;

            // Each step moves 1 px and requeues itself after SCROLL_DELAY ms. With scrollY 0, a
            // 400 px view and 1000 px of scaled content, reaching the end takes 600 steps, about
            // 60 seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int height = getHeight();
                    // getContentHeight is in CSS pixels, so it is scaled to screen pixels; the
                    // cast truncates, e.g. 333 × 1.5 = 499.5 gives 499.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (scrollY + height < contentHeight) {
                        // Ainda não chegou ao fim, rolar um pouco mais
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Já chegou ao fim, parar a rolagem
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            // Parar a rolagem
            if (handler != null) {
                // Drops every pending step on this handler; resetting the flag lets a later
                // scrollToBottom start over.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }

}
