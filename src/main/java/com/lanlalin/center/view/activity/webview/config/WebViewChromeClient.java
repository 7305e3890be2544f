/*
 * Turns WebView chrome events into actions on the hosting WebViewActivity and calls to its
 * WebViewListener. Page progress is passed on, and page titles go to the activity unless the title
 * is locked. Full-screen custom views switch the activity to landscape when shown and back to
 * portrait when hidden. File inputs open an image picker. The activity must hand its result for
 * FILE_CHOOSER_REQUEST_CODE to handleFileResult so the pending callback is answered exactly once.
 */
package com.lanlalin.center.view.activity.webview.config;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanlalin.center.R;
import com.lanlalin.center.view.activity.webview.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {

    /**
     * Request codes the activity matches in onActivityResult to route picker results here.
     */
    public static int DEFAULT_REQUEST_CODE = 1;
    public static int FILE_CHOOSER_REQUEST_CODE = 2;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending WebView callback, held from picker launch until handleFileResult answers and clears
     * it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private View customView;
    private View loadingView;

    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebViewActivity activity;
    private WebViewListener listener;
    /**
     * When true, titles reported by the page no longer replace the activity title.
     */
    private boolean titleLocked = false;

    public WebViewChromeClient(WebViewListener webViewListener) {
        this.listener = webViewListener;
        // The listener must also be a WebViewActivity, or this cast throws.
        activity = (WebViewActivity)webViewListener;
    }

    /**
     * The callback is stored before launching, so the result can find it. The picker accepts only
     * openable images, whatever the page requested.
     */
    private void openFileChooser(ValueCallback<Uri[]> callback) {
        filePathCallback = callback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, i);
        intent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
    }
    public void handleFileResult(Intent intent, int resultCode) {
        if (filePathCallback == null) {
            return;
        }

        // -1 is Activity.RESULT_OK. A cancel or missing data gives a null uri, which is answered
        // with an empty array so the page's file input is released rather than left waiting.
        Uri uri = intent != null && resultCode == -1 ? intent.getData() : null;

        if (uri != null)
            filePathCallback.onReceiveValue(new Uri[] { uri});
        else
            filePathCallback.onReceiveValue(new Uri[0]);

        // Cleared so a later result cannot answer the same request twice.
        filePathCallback = null;
    }

    public void handleSingleFileResult(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }

        Uri uri = intent != null && resultCode == -1 ? intent.getData() : null;

        uploadMessage.onReceiveValue(uri);
        uploadMessage = null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated once on first use and reused afterwards.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(activity).inflate(R.layout.video_loading_progress, null);
        }
        return loadingView;
    }

    public void setTitleLocked(boolean titleLocked){
        this.titleLocked = titleLocked;
    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public void onHideCustomView() {
        // Returns with no side effects when nothing is shown, so the callback is never invoked
        // twice.
        if (customView == null) return;

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.setVisibility(View.GONE);

        if(activity.getFullView() != null) {
            activity.getFullView().removeView(customView);
        }

        customView = null;

        // The listener hears hiding before WebView's callback runs and hide-finished after it.
        listener.onCustomViewHiding();
        customViewCallback.onCustomViewHidden();
        listener.onCustomViewHideFinished();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleLocked)return;

        activity.setTitle(title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Orientation and onCustomViewShowing run before the duplicate check, so they also happen
        // when a second view is refused.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        listener.onCustomViewShowing();

        // A view is already full screen, so the new one is rejected by hiding it at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        activity.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;

        listener.onCustomViewShown();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooser(filePathCallback);
        // Returning true means this client owns the callback and must answer it later, which
        // handleFileResult does.
        return true;
    }
}
