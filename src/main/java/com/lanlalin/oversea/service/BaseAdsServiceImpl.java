/*
 * Routed ad service that forwards requests to the static ad manager after recording the current ad
 * context (type, game id, params, placeholder) in one static AdsInfo. initAds resolves the ad
 * network from metadata into unit keys, stores them in that AdsInfo and hands them to the manager.
 * Later calls such as loadUgcAd read those stored keys. A wrapping status listener passes every
 * callback to the caller and adds analytics reports for impressions and clicks. canShowAd and
 * recordAdShown keep per-category daily counts and cooldown stamps in shared preferences.
 */
package com.lanlalin.oversea.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.adsoversea.AdsBuilder;
import com.lanlalin.businessevent.AdEvent;
import com.lanlalin.center.entity.ReceiveReward;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.router.moduleApi.IAdsService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.ads.AdsInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.callback.Action0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/ads/service")
public class BaseAdsServiceImpl implements IAdsService {
    /**
     * Stays null until initAds builds it through initAdsConfig, and initAds reads its keys
     * straight afterwards.
     */
    protected AdsBuilder adsBuilder;
    /**
     * Static, so every instance of the service and the anonymous status listener read and change
     * the same ad context.
     */
    private static AdsInfo adsInfo = new AdsInfo();

    /**
     * Reads the current shared AdsInfo at the moment of the event, so it reports whatever game,
     * unit and source were set by the most recent show or load call.
     */
    private void reportAdEvent(String event) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_type", adsInfo.getGameId());
        params.put("date", DateUtils.stampToTime(String.valueOf(System.currentTimeMillis())));
        // A UGC ad id wins when one is set. With an empty UGC id the default rewarded video key
        // from initAds is reported instead.
        params.put("ad_unit", TextUtils.isEmpty(adsInfo.getUgcAdsId()) ? adsInfo.getVideoKey() : adsInfo.getUgcAdsId());
        params.put("app_version_name", BaseApplication.getApp().getVersionName());
        params.put("app", adsInfo.getKey());
        params.put("ads_source", adsInfo.getSource());
        ReportDataAdapter.onEventGame(BaseApplication.getContext(), event, params);
    }

    /**
     * Passes gameId where the other show methods pass the slot, with page as the third argument.
     * Unlike showAdWithGameId, it shows without a readiness check.
     */
    private void openAd(Activity activity, final String gameId, String page, int type){
        adsInfo.setNowType(type);
        AdsManager.showAdSlot(activity, gameId, page);
    }

    @Override
    public void showBanner(Context context, ViewGroup adView, AdsEventAdapter listener, String slot, String source) {
        AdsManager.showBanner(context, adView, listener, slot, source);
    }

    @Override
    public void showAdWithGameId(Activity activity, String adSlot, int ads_type, String gameId) {
        // Type and game id are stored before the readiness check, so the shared context changes
        // even when no ad is shown.
        adsInfo.setNowType(ads_type);
        adsInfo.setGameId(gameId);
        if (isAdReady(adSlot)) {
            AdsManager.showAdSlot(activity, adSlot, "app");
        }
    }

    @Override
    public void showAd(Activity activity, String adSlot, int ads_type) {
        // An empty game id clears any earlier one, which also turns off the impression and click
        // reports in the status listener.
        showAdWithGameId(activity, adSlot, ads_type, "");
    }

    @Override
    public void showGameAd(Activity activity, String gameId, int gameIntType, String params, String page) {
        adsInfo.setGameIntType(gameIntType);
        adsInfo.setGameParams(params);

        // The result-panel page is recorded as type 8. Every other page becomes type 7.
        if ("ResultPanelWatchAd".equals(page)) {
            openAd(activity, gameId, page, 8);
        } else {
            openAd(activity, gameId, page, 7);
        }
    }

    @Override
    public void showPlaceholderAd(Activity activity, int type, String word) {
        // Uses the empty slot, with the placeholder word passed as the page argument.
        adsInfo.setNowType(type);
        adsInfo.setPlaceholder(word);
        if (isAdReady("")) {
            AdsManager.showAdSlot(activity, "", word);
        }
    }

    @Override
    public void setAdStatusListener(Activity activity,AdStatusListener listener) {
        // Wraps the caller's listener so that a null listener is tolerated. Analytics are added
        // only while a game id is set.
        AdsManager.setStatusListener(new AdStatusListener() {
            @Override
            public void onAdImpression(String source, String adsKey) {
                if (listener != null) listener.onAdImpression(source, adsKey);
                if (!TextUtils.isEmpty(adsInfo.getGameId()))
                    reportAdEvent("ad_impression");
            }

            @Override
            public void onAdClick(String packageName) {
                if (listener != null) listener.onAdClick(packageName);
                if (!TextUtils.isEmpty(adsInfo.getGameId()))
                    reportAdEvent("ad_click");
                // The IAA flag is one-shot: the first click clears it, and a download success also
                // clears it. The jump link is therefore reported at most once each time the flag
                // is set.
                if (adsInfo.isIAA()) {
                    adsInfo.setIAA(false);
                    AdEvent.INSTANCE.reportIaaJumpLink(BaseApplication.getContext(), adsInfo.getPage(), packageName);
                }
            }

            @Override
            public void onAdLoaded(String packageName) {
                if (listener != null) listener.onAdLoaded(packageName);
            }

            @Override
            public void onDownloadStart(String packageName, String podId) {
                if (listener != null) listener.onDownloadStart(packageName, podId);
            }

            @Override
            public void onDownloadSuccess(String packageName, String name, String podId) {
                if (listener != null) listener.onDownloadSuccess(packageName, name, podId);
                adsInfo.setIAA(false);
            }

            @Override
            public void onAdClose(String packageName, boolean rewarded) {
                if (listener != null) listener.onAdClose(packageName, rewarded);
            }
        });
    }

    @Override
    public void setAdsEventListener(Activity activity, AdsEventAdapter l) {
        AdsManager.setCallback(l);
    }

    @Override
    public AdsInfo getAdsInfo() {
        // Rebuilds the context lazily if the static field has become null.
        if (adsInfo == null)
            adsInfo = new AdsInfo();
        return adsInfo;
    }

    @Override
    public String getVideoKey() {
        // Recomputes the key from the current source instead of returning the video key stored in
        // AdsInfo by initAds.
        return resolveVideoKey(adsInfo.getSource());
    }

    @Override
    public void loadUgcAd(Context context, String adsId) {
        adsInfo.setUgcAdsId(adsId);
        // An id made only of whitespace counts as absent and loads the default video key stored by
        // initAds. The given id is still saved as is.
        if (adsId.trim().length() == 0)
            AdsManager.loadAd(adsInfo.getVideoKey());
        else AdsManager.loadAd(adsId);
    }

    @Override
    public void preloadAd(String adSlot) {
        AdsManager.loadAd(adSlot);
    }

    @Override
    public boolean isAdReady(String adSlot) {
        return AdsManager.isAdReady(adSlot);
    }

    @Override
    public boolean canShowAd(Context context, String adSlot, int maxTimes, int type) {
        // A slot that is not loaded is refused before any quota is checked.
        if (!isAdReady(adSlot)) {
            return false;
        }
        String showAdsDate;
        String showAdsTimes;
        String lastTimeKey;
        // Types 1, 3 and 5 share one counter set and type 2 has its own. Type 4 is uncapped once
        // the ad is ready, and any other type is refused. This mapping must stay in step with
        // recordAdShown.
        switch (type) {
            case 1:
            case 3:
            case 5:
                showAdsDate = "ShowAdsDate";
                showAdsTimes = "ShowAdsTimes";
                lastTimeKey = "last.time.watch.ads";
                break;
            case 2:
                showAdsDate = "dress.ShowAdsDate";
                showAdsTimes = "dress.ShowAdsTimes";
                lastTimeKey = "dress.last.time.watch.ads";
                break;
            case 4:
                return true;
            default:
                return false;
        }
        // Reset the daily count once the last recorded date is a day or more in the past
        if (DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(System.currentTimeMillis(),
                "yyyy-MM-dd"), "yyyy-MM-dd")
                - DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(SharedUtils.getLong(context,
                showAdsDate), "yyyy-MM-dd"),
                "yyyy-MM-dd") >= 86400000L) {
            // Both timestamps are cut to midnight first. For example, an ad last shown one minute
            // before midnight and checked one minute after gives a difference of exactly 86400000,
            // so the count resets even though only two minutes passed.
            SharedUtils.putInt(context, showAdsTimes, 0);
        }
        // Below the daily limit and at least two minutes since the last watched ad
        return SharedUtils.getInt(context, showAdsTimes) < maxTimes
                && System.currentTimeMillis() - SharedUtils.getLong(context, lastTimeKey) > 120000L;
    }

    /**
     * Feeds the counters that canShowAd checks, so callers must call it after each shown ad. Type
     * 4 and unknown types record nothing.
     */
    @Override
    public void recordAdShown(Context context, int type) {
        String showAdsDate;
        String showAdsTimes;
        String lastTimeKey;
        switch (type) {
            case 1:
            case 3:
            case 5:
                showAdsDate = "ShowAdsDate";
                showAdsTimes = "ShowAdsTimes";
                lastTimeKey = "last.time.watch.ads";
                break;
            case 2:
                showAdsDate = "dress.ShowAdsDate";
                showAdsTimes = "dress.ShowAdsTimes";
                lastTimeKey = "dress.last.time.watch.ads";
                break;
            default:
                return;
        }
        // Adds one to the daily count and stamps both the day marker and the cooldown time with
        // the current time.
        SharedUtils.putInt(context, showAdsTimes,
                SharedUtils.getInt(context, showAdsTimes) + 1);
        SharedUtils.putLong(context, showAdsDate, System.currentTimeMillis());
        SharedUtils.putLong(context, lastTimeKey, System.currentTimeMillis());
    }

    /**
     * Fills the shared AdsInfo and builds adsBuilder from the ad source read from metadata. Every
     * key is derived from that single source string.
     */
    private void initAdsConfig() {
        adsInfo.setSource(BaseModuleApp.getMetaDataAdsSources());
        adsInfo.setKey(resolveKey(adsInfo.getSource()));
        adsInfo.setVideoKey(resolveVideoKey(adsInfo.getSource()));

        adsBuilder = new AdsBuilder()
                .setAdsSource(adsInfo.getSource())
                .isDebug(BaseModuleApp.isIsDebug())
                .setVideoKey(adsInfo.getVideoKey())
                .setAdsKey(adsInfo.getKey())
                .setInterstitialKey(resolveInterstitialKey(adsInfo.getSource()))
                .setAppId(resolveAppId(adsInfo.getSource()))
                .setSplashKey(resolveSplashKey(adsInfo.getSource()))
                .setBannerKey(resolveBannerKey(adsInfo.getSource()));
    }

    /**
     * A null or empty source uses TopOn. Unknown names fall back to TradPlus. IRONSOURCES is
     * mapped only here.
     */
    private String resolveKey(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnKey();
        } else {
            switch (source) {
                case "ADMOB":
                    return BaseModuleApp.getMetaDataAdmobKey();
                case "TRADPLUS":
                    return BaseModuleApp.getAdTradKey();
                case "IRONSOURCES":
                    return BaseModuleApp.getMetaDataIronsourceKey();
                case "TOPON":
                    return BaseModuleApp.getTopOnKey();
                default:
                    return BaseModuleApp.getAdTradKey();
            }
        }
    }

    /**
     * Unlike the other resolvers, unknown sources such as IRONSOURCES fall back to the TopOn
     * reward key rather than TradPlus.
     */
    private String resolveVideoKey(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnRewardKey();
        } else {
            switch (source) {
                case "ADMOB":
                    return BaseModuleApp.getMetaDataAdmobVideoKey();
                case "TRADPLUS":
                    return BaseModuleApp.getTradVideoKey();
                case "TOPON":
                    return BaseModuleApp.getTopOnRewardKey();
                default:
                    return BaseModuleApp.getTopOnRewardKey();
            }
        }
    }

    /**
     * Same mapping as resolveKey, minus IRONSOURCES, so that name falls back to the TradPlus
     * interstitial key.
     */
    private String resolveInterstitialKey(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnInterstitialKey();
        } else {
            switch (source) {
                case "ADMOB":
                    return BaseModuleApp.getMetaDataAdmobInterstitialKey();
                case "TRADPLUS":
                    return BaseModuleApp.getTradInterstitialKey();
                case "TOPON":
                    return BaseModuleApp.getTopOnInterstitialKey();
                default:
                    return BaseModuleApp.getTradInterstitialKey();
            }
        }
    }

    /**
     * A null or empty source uses TopOn. Unknown sources fall back to the TradPlus banner key.
     */
    private String resolveBannerKey(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnBannerKey();
        } else {
            switch (source) {
                case "ADMOB":
                    return BaseModuleApp.getMetaDataAdmobBannerKey();
                case "TRADPLUS":
                    return BaseModuleApp.getTradBannerKey();
                case "TOPON":
                    return BaseModuleApp.getTopOnBannerKey();
                default:
                    return BaseModuleApp.getTradBannerKey();
            }
        }
    }

    /**
     * Returns the TopOn app id for every source, including null and empty.
     */
    private String resolveAppId(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnAppId();
        } else {
            switch (source) {
                case "TOPON":
                default:
                    return BaseModuleApp.getTopOnAppId();
            }
        }
    }

    /**
     * Returns the TopOn splash key for every source, including null and empty.
     */
    private String resolveSplashKey(String source) {
        if (source == null || source.isEmpty()) {
            return BaseModuleApp.getTopOnSplashKey();
        } else {
            switch (source) {
                case "TOPON":
                default:
                    return BaseModuleApp.getTopOnSplashKey();
            }
        }
    }

    @Override
    public void initAds(Context context, Action0 listener) {
        // Must run first, because adsBuilder is null until initAdsConfig assigns it. The banner
        // key is resolved again from the stored source instead of being read from the builder.
        initAdsConfig();
        AdsManager.requestAd(context, adsBuilder.getAdsKey(),
                adsBuilder.getAppId(), adsBuilder.getVideoKey(), adsBuilder.getInterstitialKey(),
                resolveBannerKey(adsInfo.getSource()), adsBuilder.getSplashKey(), listener);
    }

    @Override
    public void init(Context context) {
        // Registers this instance with the module API helper.
        ModuleApiHelper.init(this, context);
    }

    @Override
    public FrameLayout getBannerView() {
        return AdsManager.getBannerView();
    }

    @Override
    public void onPause(Activity activity) {
        // Passes the activity pause straight to the ad manager.
        AdsManager.pauseAds(activity);
    }

    @Override
    public void onResume(Activity activity) {
        // Passes the activity resume straight to the ad manager.
        AdsManager.resumeAds(activity);
    }

    @Override
    public void reportIaaReward(Context context, String resultPanelWatchAd, String adsId, List<ReceiveReward> receiveRewards) {
        // Pass-through to the business event reporter, with no use of the shared ad context.
        AdEvent.INSTANCE.reportIaaReward(context, resultPanelWatchAd, adsId, receiveRewards);
    }

    @Override
    public void reportIaaClick(Context context, String clickAds, String placementId) {
        AdEvent.INSTANCE.reportIaaClick(context, clickAds, placementId);
    }
}
