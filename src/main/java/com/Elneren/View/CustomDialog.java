/*
 * Builds and shows a title-less, transparent pop-up as soon as it is constructed. An animated GIF
 * from the app's assets plays in a WebView. One button closes the dialog, and a focused link
 * button opens an external channel page through an ACTION_VIEW intent. A Handler posted in the
 * constructor closes the dialog by itself after 5000 ms, so construction needs a thread with a
 * Looper, normally the main thread.
 */
package com.Elneren.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);

        // Inflar o layout personalizado para o diálogo
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature must be requested before setContentView, otherwise Android throws.
        setContentView(R.layout.custom_toast);
        show();
        // Runs after show() so the window exists; clearing its background lets the layout's
        // transparent areas show what is behind.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WebView webViewGif = findViewById(R.id.webViewGif);
        webViewGif.loadUrl("file:///android_asset/mod.gif");
        webViewGif.setBackgroundColor(Color.TRANSPARENT);
        webViewGif.setVerticalScrollBarEnabled(false);
        webViewGif.setHorizontalScrollBarEnabled(false);

        Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(v -> dismiss());

        Button btnLink = findViewById(R.id.btnLink);
        btnLink.setFocusable(true);
        btnLink.setFocusableInTouchMode(true);
        // Starts with focus on the link button, so remote or D-pad key presses act on it first.
        btnLink.requestFocus();
        btnLink.setOnClickListener(v -> {
            String url = "https://t.me/exampleChannel";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            // Verificar se o aplicativo está instalado
            if (intent.resolveActivity(v.getContext().getPackageManager()) != null) {
                // Only reached when some installed app can handle the link.
                v.getContext().startActivity(intent);
            } else {
                Toast.makeText(v.getContext(), "Aplicativo Telegram não encontrado", Toast.LENGTH_SHORT).show();
            }
        });


        // Definir um atraso para fechar o diálogo automaticamente em 5 segundos (5000 milissegundos)
        new Handler().postDelayed(
                this::dismiss,
                5000 // Tempo de exibição em milissegundos (5 segundos = 5000 milissegundos)
        );
    }

    /**
     * The constructor already calls show(), so the dialog is on screen before this second call.
     */
    public static void showDialog(Context context) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.show();
    }

}
