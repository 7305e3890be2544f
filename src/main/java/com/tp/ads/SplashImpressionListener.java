/*
 * Reports a splash ad's impression once its container has been laid out, following the same flow
 * as the native listener but driven by an InnerSplashMgr. The first layout pass unregisters the
 * listener. For an expired ad it sends the VAST error trackers and stops; otherwise it sets
 * isShowing so the impression is reported only once. Under the default impression setting it sends
 * the OM loaded and impression events itself, then the show event, impression tracking and
 * listener callback; any other setting defers to the manager's impression check on the root view.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;

/**
 * Handles the first layout pass of a splash ad container and reports its impression.
 */
public final class SplashImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InnerSplashMgr splashMgr;
    public final ViewTreeObserver treeObserver;
    public final ViewGroup rootView;

    public SplashImpressionListener(InnerSplashMgr splashMgr, ViewTreeObserver treeObserver, ViewGroup rootView) {
        this.splashMgr = splashMgr;
        this.treeObserver = treeObserver;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        if (treeObserver.isAlive()) {
            treeObserver.removeOnGlobalLayoutListener(this);
        }
        if (splashMgr.isTimedOut(splashMgr.payloadInfo)) {
            Log.v("InnerSDK", "adx native time out");
            // Report the expired ad to the VAST error trackers
            if (splashMgr.nativeAd != null && splashMgr.nativeAd.getVastVideoConfig() != null) {
                HashSet<String> set = new HashSet<>();
                // Error tracker URLs are deduplicated through the set and empty ones skipped, then
                // reported with code 900.
                for (VastTracker tracker : splashMgr.nativeAd.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        set.add(tracker.getContent());
                    }
                }
                AdTracker.reportVastError(set, "900", VastManager.getVastNetworkMediaUrl(splashMgr.nativeAd.getVastVideoConfig()));
            }
            return;
        }

        Log.i("InnerSDK", "mIsShowing = " + splashMgr.isShowing);
        if (splashMgr.isShowing) {
            return;
        }
        splashMgr.isShowing = true;

        if (InnerImpressionUtils.isDefaultImpressionSetting(splashMgr.impressionSetting)) {
            splashMgr.adContainer = rootView;
            if (splashMgr.adSession != null) {
                // A fresh AdEvents is made from the stored session, and loaded is sent just before
                // impressionOccurred, on the thread running this callback rather than through a
                // queued task.
                AdEvents adEvents = AdEvents.createAdEvents(splashMgr.adSession);
                if (adEvents != null) {
                    adEvents.loaded();
                    adEvents.impressionOccurred();
                }
            }

            InnerSendEventMessage message = splashMgr.sendEventMessage;
            if (message != null) {
                message.sendShowEndAd(1);
            }

            // Shown and impression tracking use splashMgr.getVastVideoConfig(), not the nativeAd
            // config read in the timeout branch.
            VastConfigHolder.getInstance().onAdShown(splashMgr.getVastVideoConfig());
            AdTracker.reportImpression(splashMgr.payloadInfo, splashMgr.sendEventMessage,
                    VastManager.getVastNetworkMediaUrl(splashMgr.getVastVideoConfig()));
            Log.i("InnerSDK", "onShown");
            if (splashMgr.adListener != null) {
                splashMgr.adListener.onAdImpression();
            }
        } else {
            splashMgr.checkImpression(rootView);
        }
    }
}
