package com.lanlalin.blockmango.webvideo;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The video the game asks to be watched (engine command 10000, onWatchAudio): its page shown in
 * a web view; onClose runs when the dialog goes away.
 */
public class WebVideoDialog extends Dialog {

    public WebVideoDialog(Context context, String url, Runnable onClose) {
        super(context);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        if (url != null) {
            webView.loadUrl(url);
        }
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnDismissListener(dialog -> {
            if (onClose != null) {
                onClose.run();
            }
        });
    }
}
