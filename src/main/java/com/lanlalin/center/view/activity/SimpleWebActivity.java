/*
 * Minimal screen that passes the URL from its intent through CNHostInterceptor.replaceIfCN and
 * loads the result into a WebView with JavaScript enabled. Its back icon just finishes the
 * activity.
 */
package com.lanlalin.center.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.R;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;

public class SimpleWebActivity extends AppCompatActivity {


    /** Intent extra holding the page to load; KEY_URL and URL_KEY are the names callers use. */
    public static String urlKey = "url_key";
    /**
     * All three names hold the same string, so callers may put the extra under any of them.
     */
    public static final String KEY_URL = "url_key";
    public static final String URL_KEY = "url_key";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web);

        findViewById( R.id.iv_back ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );

        WebView mWebView = findViewById( R.id.webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A missing extra gives null here, and that null is passed straight to replaceIfCN.
        String url = getIntent().getStringExtra(urlKey);
        mWebView.loadUrl( CNHostInterceptor.Companion.replaceIfCN(url));
    }
}
