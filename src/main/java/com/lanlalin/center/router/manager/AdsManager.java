/*
 * Static facade over the ads channel service: initService looks the service up by path through
 * ServiceRouter and stores it in one shared static field, and every other method forwards its
 * arguments to that service. Until initService has run, or when the lookup yields null, each
 * forwarding call does nothing, isAdReady reports false and getBannerView returns null. Callers
 * therefore need no null checks of their own.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.center.listener.ads.AdInterstitialCallback;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAdsChannelService;
import com.lanlalin.messager.callback.Action0;

public class AdsManager {
    /**
     * Shared by all methods; null until initService assigns it, and replaced on each later
     * initService call.
     */
    private static IAdsChannelService adsService;

    public static void initService() {
        adsService = (IAdsChannelService) ServiceRouter.getService("/adsChannel/service");
    }

    public static void showAd(final String position) {
        // Forwards the position to the service's setPlacement; no display call is made from here.
        if (adsService != null) adsService.setPlacement(position);
    }

    public static void showAdSlot(final Activity activity, final String position, final String packageName) {
        if (adsService != null) adsService.showRewardVideo(activity, position, packageName);
    }

    public static boolean isAdReady(final String position) {
        // Short-circuits to false without a service, so the service is only queried once
        // initService has found one.
        return adsService != null && adsService.isRewardVideoLoaded();
    }

    public static void loadAd(final String position) {
        if (adsService != null) adsService.loadBanner(position);
    }

    public static void showSplashAd(final Activity action, String adsPackage) {
        if (adsService != null) adsService.showInterstitial(action, adsPackage);
    }

    public static void showRewardAd(final Context context, final String adsPackage) {
        if (adsService != null) adsService.releaseAds(context, adsPackage);
    }

    public static void showBanner(final Context context, final ViewGroup viewGroup, final AdsEventAdapter adsEventAdapter, final String key, final String font) {
        // Forwards every argument and adds a fixed false as the last showBanner argument, so
        // callers of this method cannot set that flag.
        if (adsService != null) adsService.showBanner(context, viewGroup, adsEventAdapter, key, font, false);
    }

    public static void resumeAds(Context context) {
        if (adsService != null)
            adsService.onResume(context);
    }

    public static void pauseAds(Context context) {
        if (adsService != null) {
            adsService.onPause(context);
        }
    }

    public static void requestAd(final Context context, String key, String positiveLoadId, String reward, String loadListener, String ecpm, String placement, final Action0 callback) {
        if (adsService != null)
            adsService.showRewardDialog(context, key, positiveLoadId, reward, loadListener, ecpm, placement, callback);
    }

    public static void setEventListener(final AdInterstitialCallback listener) {
        if (adsService != null)
            adsService.setInitListener(listener);
    }

    public static void setCallback(final AdsEventAdapter callback) {
        if (adsService != null) adsService.setBannerListener(callback);
    }

    public static void setStatusListener(final AdStatusListener statusListener) {
        if (adsService != null) adsService.setVideoListener(statusListener);
    }

    public static FrameLayout getBannerView() {
        // Returns null when no service is held, so callers must handle a missing banner view.
        if (adsService != null) return adsService.getBannerView();
        else return null;
    }
}
