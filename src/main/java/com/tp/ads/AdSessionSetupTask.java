/*
 * Builds the Open Measurement ad session for a native ad held by an InnerNativeMgr, and stores the
 * session, its AdEvents and, for video, its MediaEvents back on that manager. run looks through
 * the ad's event trackers for a verification script URL with its parameters and vendor key. It
 * picks the video or native-display creative type by whether a VAST video config exists, then
 * creates the session, wires it up, starts it and marks it loaded.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.ArrayList;

/**
 * Creates and starts the OM ad session for a native ad.
 */
public final class AdSessionSetupTask implements Runnable {

    /**
     * Shared manager: this task reads its nativeInfo and nativeAd and assigns its adSession,
     * adEvents and mediaEvents fields.
     */
    public final InnerNativeMgr nativeMgr;

    public AdSessionSetupTask(InnerNativeMgr nativeMgr) {
        this.nativeMgr = nativeMgr;
    }

    @Override
    public void run() {
        try {
            URL url = null;
            String vParam = null;
            String vendorkey = null;
            // Each matching tracker overwrites url, vParam and vendorkey, so the last match wins;
            // with no match all three stay null and are passed on as null.
            ArrayList<TPNativeInfo.EventTracker> eventTrackers = nativeMgr.nativeInfo.getEventTrackers();
            if (eventTrackers != null) {
                // Event 555 with method 2 carries the verification script
                for (TPNativeInfo.EventTracker eventTracker : nativeMgr.nativeInfo.getEventTrackers()) {
                    if (eventTracker.getEvent() == 555
                            && eventTracker.getMethod() == 2
                            && !TextUtils.isEmpty(eventTracker.getUrl())) {
                        // A malformed URL throws here and the outer catch only logs it, so no
                        // session is created at all.
                        url = new URL(eventTracker.getUrl());
                        TPNativeInfo.EventTracker.Ext ext = eventTracker.getExt();
                        if (ext != null) {
                            vParam = ext.getVerification_parameters();
                            vendorkey = ext.getVendorkey();
                        }
                    }
                }
            }

            boolean isVideo = nativeMgr.nativeAd.getVastVideoConfig() != null;
            nativeMgr.adSession = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), url, vParam, vendorkey, null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
            // A null session skips all event setup and leaves the manager's event fields
            // unchanged.
            if (nativeMgr.adSession != null) {
                nativeMgr.adEvents = AdEvents.createAdEvents(nativeMgr.adSession);
                if (isVideo) {
                    nativeMgr.mediaEvents = MediaEvents.createMediaEvents(nativeMgr.adSession);
                    if (nativeMgr.mediaView != null) {
                        nativeMgr.mediaView.setMediaEvent(nativeMgr.adSession, nativeMgr.mediaEvents);
                    }
                }

                nativeMgr.adSession.start();
                if (nativeMgr.adEvents != null) {
                    if (isVideo) {
                        VastProperties vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
                        nativeMgr.adEvents.loaded(vastProperties);
                    } else {
                        nativeMgr.adEvents.loaded();
                    }
                }
            }
        } catch (Throwable throwable) {
            Log.d("InnerSDK", "setupAdSession failed", throwable);
        }
    }
}
