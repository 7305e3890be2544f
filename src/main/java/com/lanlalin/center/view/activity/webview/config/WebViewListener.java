/*
 * Hooks the hosting screen implements; WebViewChromeClient invokes the progress and paired
 * custom-view showing/shown and hiding/hide-finished ones.
 */
package com.lanlalin.center.view.activity.webview.config;

public interface WebViewListener {
    void onProgressChanged(int newProgress);

    void onPageReady();

    void onViewReset();

    void onCustomViewShowing();

    void onCustomViewHiding();

    void onCustomViewHideFinished();

    void onCustomViewShown();
}
