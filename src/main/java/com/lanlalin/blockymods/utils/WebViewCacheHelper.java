/*
 * Sets up a given WebView when create() is called. It turns on JavaScript, DOM storage and
 * database storage, uses the default cache mode and high render priority, and installs a client.
 * The client logs resource loads and page starts and keeps every navigation inside the same
 * WebView. All setup runs in the private constructor, so the object that comes back holds only the
 * context.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class WebViewCacheHelper {
    private static final String logTag = "WebViewCacheHelper";
    private Context context;

    /**
     * The context must be non-null, because its files directory builds the logged path.
     */
    private WebViewCacheHelper(WebView webView, Context context){
        this.context = context;
        configureWebView(webView, context.getFilesDir().getAbsolutePath());
    }

    private void configureWebView(@NonNull WebView webView, String CACHE_PATH_PREFIX) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        String cachePath = CACHE_PATH_PREFIX + "/webcache";
        Log.i(logTag, "cachePath=" + cachePath);

        webView.setWebViewClient(new LoggingWebViewClient());
    }

    /**
     * Only way to build an instance, and the WebView is set up by the time this returns.
     */
    public static WebViewCacheHelper create(WebView webView, Context context) {
        return new WebViewCacheHelper(webView, context);
    }

    /**
     * Package-private so that other classes in this package can log under the same tag.
     */
    static String getLogTag() {
        return logTag;
    }


    private class LoggingWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            Log.i(logTag, "onLoadResource url=" + url);
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e(logTag, "onPageStarted");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Loading the url into the same view and returning true keeps links inside this WebView
         * instead of passing them to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i(logTag, "intercept url=" + url);
            webView.loadUrl(url);
            return true;
        }
    }
}
