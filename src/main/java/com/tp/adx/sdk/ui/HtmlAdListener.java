/*
 * Handles events from an HTML splash ad view for a SplashAdView; page start, finish and error are
 * ignored. A URL click goes through the view's close listener to its InnerSplashMgr, which reports
 * the click, closes its splash view, then tracks and handles the click with the VAST config's
 * media URL.
 */
package com.tp.adx.sdk.ui;

import com.tp.ads.AdTracker;
import com.tp.ads.VastConfigHolder;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.InnerSplashMgr$SplashCloseCallback;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

public final class HtmlAdListener implements HtmlAdContainer.HtmlAdLoadListener {

    public final SplashAdView splashAdView;

    public HtmlAdListener(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onPageError() {

    }

    @Override
    public void cancelCountdown() {
        // Removes the view's pending countdown tick from the task manager's thread handler, so no
        // further tick runs.
        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(splashAdView.countdownRunnable);
    }

    @Override
    public void onUrlClicked(String clickUrl) {
        SplashAdView.SplashCloseListener listener = splashAdView.closeListener;
        // Does nothing without a close listener; otherwise the listener must be an
        // InnerSplashMgr$SplashCloseCallback, because the cast is the only way to reach the owning
        // manager.
        if (listener != null) {
            InnerSplashMgr$SplashCloseCallback p = (InnerSplashMgr$SplashCloseCallback) listener;
            InnerSplashMgr mgr = p.this$0;
            if (mgr.eventMessage != null) {
                mgr.eventMessage.sendClickAdStart();
            }
            if (mgr.adListener != null) {
                mgr.adListener.onAdClicked();
            }

            // The splash view is closed once its ad has been clicked
            SplashAdView adView = mgr.splashAdView;
            if (adView != null) {
                // Setting closed before removing the callback makes a tick that is already running
                // return early, so it neither updates the text nor fires a second close.
                adView.closed = true;
                InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(adView.countdownRunnable);
                SplashAdView.SplashCloseListener closeListener = adView.closeListener;
                if (closeListener != null) {
                    InnerSplashMgr$SplashCloseCallback closeCallback = (InnerSplashMgr$SplashCloseCallback) closeListener;
                    if (closeCallback.this$0.eventMessage != null) {
                        closeCallback.this$0.eventMessage.sendCloseAd(0f, 0f);
                    }
                    if (closeCallback.this$0.adListener != null) {
                        closeCallback.this$0.adListener.onAdClosed();
                    }
                }
            }

            // Click tracking and handling run only after the close callbacks, and the click-end
            // event then reports 1 to finish the click started above.
            AdTracker.getInstance();
            VastVideoConfig config = mgr.getVastVideoConfig();
            AdTracker.trackClick(config);
            VastConfigHolder.handleClick(mgr.adInfo, mgr.eventMessage, VastManager.getVastNetworkMediaUrl(mgr.getVastVideoConfig()));
            if (mgr.eventMessage != null) {
                mgr.eventMessage.sendClickAdEnd(1);
            }
        }
    }
}
