package com.lanlalin.blockmango.webvideo;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.game.R;
import com.lanlalin.game.databinding.WebVideoBinding;

/**
 * The video the game asks to be watched (engine command 10000, onWatchAudio): layout
 * activity_web_video, its page in a web view in the binding's container and its image closing the
 * dialog; onClose runs when the dialog goes away.
 */
public class WebVideoDialog extends Dialog {

    public WebVideoDialog(Context context, String url, Runnable onClose) {
        super(context);
        WebVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_web_video, null, false);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        if (url != null) {
            webView.loadUrl(url);
        }
        binding.container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.setViewModel(new VideoItemViewModel(this::dismiss));
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOnDismissListener(dialog -> {
            if (onClose != null) {
                onClose.run();
            }
        });
    }
}
