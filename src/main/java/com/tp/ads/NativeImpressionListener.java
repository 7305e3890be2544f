/*
 * Reports a native ad's impression once its container has been laid out, using a one-shot global
 * layout listener. On the first layout pass it unregisters itself. If the ad has expired, it sends
 * the VAST error trackers and stops. Otherwise it sets the manager's isShowing flag so a shown ad
 * is never reported twice. With the default impression setting it records the container, queues
 * the OM impression on the main thread, and sends the show event, impression tracking and listener
 * callback; any other setting hands the root view to the manager's own impression check.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;

/**
 * Handles the first layout pass of a native ad container and reports its impression.
 */
public final class NativeImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver treeObserver;
    public final ViewGroup rootView;

    public NativeImpressionListener(InnerNativeMgr nativeMgr, ViewTreeObserver treeObserver, ViewGroup rootView) {
        this.nativeMgr = nativeMgr;
        this.treeObserver = treeObserver;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes never run this again, even when
        // the ad has expired.
        if (treeObserver.isAlive()) {
            treeObserver.removeOnGlobalLayoutListener(this);
        }

        if (nativeMgr.isTimedOut(nativeMgr.payloadInfo)) {
            Log.v("InnerSDK", "adx native time out");
            // Report the expired ad to the VAST error trackers
            if (nativeMgr.nativeAd != null && nativeMgr.nativeAd.getVastVideoConfig() != null) {
                // The set drops duplicate tracker URLs and empty contents are skipped; the URLs
                // are then reported with code 900 and the ad's media URL.
                HashSet<String> set = new HashSet<>();
                for (VastTracker tracker : nativeMgr.nativeAd.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        set.add(tracker.getContent());
                    }
                }
                AdTracker.reportVastError(set, "900", VastManager.getVastNetworkMediaUrl(nativeMgr.nativeAd.getVastVideoConfig()));
            }
            // isShowing stays false here, so the expired ad is neither marked shown nor reported.
            return;
        }

        Log.i("InnerSDK", "mIsShowing = " + nativeMgr.isShowing);
        if (nativeMgr.isShowing) {
            return;
        }
        nativeMgr.isShowing = true;

        if (InnerImpressionUtils.isDefaultImpressionSetting(nativeMgr.impressionSetting)) {
            nativeMgr.adContainer = rootView;
            InnerTaskManager.getInstance().runOnMainThread(new ImpressionTask(nativeMgr));

            InnerSendEventMessage message = nativeMgr.sendEventMessage;
            if (message != null) {
                message.sendShowEndAd(1);
            }
            VastConfigHolder.getInstance().onAdShown(nativeMgr.nativeAd.getVastVideoConfig());
            AdTracker.reportImpression(nativeMgr.payloadInfo, nativeMgr.sendEventMessage,
                    VastManager.getVastNetworkMediaUrl(nativeMgr.nativeAd.getVastVideoConfig()));
            Log.i("InnerSDK", "onShown");
            if (nativeMgr.adListener != null) {
                nativeMgr.adListener.onAdImpression();
            }
        } else {
            nativeMgr.checkImpression(rootView);
        }
    }
}
