/*
 * Opens a URL in an embedded WebView and ties the page to the activity's lifecycle. The public
 * entry points all funnel into launch, which packs the URL, the title, the title lock and the
 * full-screen flag into the intent. onCreate reads them back to set up the title bar, the
 * settings, the bridge and the chrome client, and then loads the URL. The chrome client then
 * reports through the WebViewListener callbacks, which drive the progress bar and the full-screen
 * container, and file picks come back through onActivityResult to the same client.
 */
package com.lanlalin.center.view.activity.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.R;
import com.lanlalin.center.view.activity.webview.config.JsBridge;
import com.lanlalin.center.view.activity.webview.config.WebViewChromeClient;
import com.lanlalin.center.view.activity.webview.config.WebViewListener;

/**
 * Shows a web page of the app (events, recharge, help) with a title bar, a progress line and the
 * app's JavaScript bridge ("bridge"). A locked title stays as given; otherwise the page's own
 * title replaces it. A full-screen page has no title bar; videos go full screen over the page.
 */
public class WebViewActivity extends AppCompatActivity implements WebViewListener {

    /**
     * Intent extra keys written by launch and read back in onCreate; KEY_TITLE_LOCKED and
     * KEY_FULL_SCREEN default to false when absent.
     */
    public static final String KEY_URL = "web.url";
    public static final String KEY_TITLE = "web.title";
    public static final String KEY_TITLE_LOCKED = "web.title.locked";
    public static final String KEY_FULL_SCREEN = "web.full.screen";

    private WebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private FrameLayout fullView;
    private WebViewChromeClient chromeClient;

    /**
     * An empty title leaves the title bar to the page's own title, since the lock is only kept
     * with a non-empty title.
     */
    public static void start(Context context, String url) {
        open(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void open(Context context, String url, String title) {
        open(context, url, title, false);
    }

    public static void open(Context context, String url, String title, boolean titleLocked) {
        launch(context, url, title, titleLocked, false);
    }

    public static void openWebView(Context context, String url, String title) {
        open(context, url, title);
    }

    public static void openWebPageWithParams(Context context, String title, String url, boolean titleLocked) {
        open(context, url, title, titleLocked);
    }

    public static void openWebPage(Activity activity, String url, boolean titleLocked, String title) {
        open(activity, url, title, titleLocked);
    }

    public static void openWithTitle(Activity activity, String url, boolean titleLocked, String title) {
        open(activity, url, title, titleLocked);
    }

    public static void openFullScreen(Context context, String url, String title, boolean titleLocked) {
        launch(context, url, title, titleLocked, true);
    }

    /**
     * Every public entry point ends here; only openFullScreen passes fullScreen as true.
     */
    private static void launch(Context context, String url, String title, boolean titleLocked, boolean fullScreen) {
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_TITLE_LOCKED, titleLocked)
                .putExtra(KEY_FULL_SCREEN, fullScreen);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_activity_web_view);
        titleView = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.pb_web);
        fullView = findViewById(R.id.fl_full_view);
        webView = findViewById(R.id.webview);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // Full screen hides the whole title bar, including the back button; the system back key
        // still reaches onBackPressed.
        findViewById(R.id.ll_title_bar).setVisibility(getIntent().getBooleanExtra(KEY_FULL_SCREEN, false) ? View.GONE : View.VISIBLE);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // A missing title extra comes back as null and is shown as an empty title.
        setTitle(TextUtils.isEmpty(title) ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Scripts in the page reach the JsBridge object as window.bridge.
        webView.addJavascriptInterface(new JsBridge(this), "bridge");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        chromeClient = new WebViewChromeClient(this);
        // The lock is only asked for when there is a title to keep.
        chromeClient.setTitleLocked(getIntent().getBooleanExtra(KEY_TITLE_LOCKED, false) && !TextUtils.isEmpty(title));
        webView.setWebChromeClient(chromeClient);
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // setTitle can run before onCreate has found the view, so the text view is only updated
        // once titleView exists.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public FrameLayout getFullView() {
        return fullView;
    }

    /**
     * The added view fills fullView, which onCustomViewShowing makes visible.
     */
    public void fullViewAddView(View view) {
        fullView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes belong to the chrome client; results of any other request are left to
        // the superclass.
        if (requestCode == WebViewChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            chromeClient.handleFileResult(data, resultCode);
        } else if (requestCode == WebViewChromeClient.DEFAULT_REQUEST_CODE) {
            chromeClient.handleSingleFileResult(data, resultCode);
        }
    }

    /**
     * Back leaves a full-screen video first, then goes back in the page's history, then closes.
     */
    @Override
    public void onBackPressed() {
        if (chromeClient != null && chromeClient.isCustomViewShowing()) {
            chromeClient.onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // For example, 40 shows the bar at 40 percent; 100 or more hides it.
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageReady() {
        // Hidden when the page is reported ready, even if progress has not reached 100.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewReset() {
    }

    @Override
    public void onCustomViewShowing() {
        fullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomViewHiding() {
    }

    @Override
    public void onCustomViewHideFinished() {
        fullView.setVisibility(View.GONE);
    }

    @Override
    public void onCustomViewShown() {
    }
}
