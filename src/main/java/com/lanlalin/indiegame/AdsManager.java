/*
 * Wraps the ads library behind one shared object that sets up the ad network, decides when
 * rewarded and interstitial ads may appear, and stores which reward a video should grant. Callers
 * set the amount, placement and type before asking for a video. The listeners attached in initAds
 * receive this object and the activity. Cooldowns combine timestamps kept in multi-process shared
 * preferences with an in-memory count of interstitials shown by this process.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.content.Context;

import com.example.googlepay.billing.BillingConfig;
import com.example.googlepay.billing.BillingConfigManager;
import com.lanlalin.adsoversea.AdsBuilder;
import com.lanlalin.adsoversea.AdsControl;
import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class AdsManager extends BillingConfig {

    static final String TAG = "AdsManager";

    /**
     * Amount sent with reward events; a value of -1 selects reward type 9 in some branches of
     * onRewardAdRequest.
     */
    private int rewardAmount;

    private String placement;

    /**
     * Reward type code set before each video: 7 by default, 6, 8 or 9 for specific sources in
     * onRewardAdRequest, or any caller value via showRewardAd.
     */
    private int rewardType;

    private static AdsManager instance;
    /**
     * Counts interstitials shown by this process only and is not persisted, so after a restart
     * canShowRewardAd falls back to the first-ad cooldown.
     */
    private int interstitialCount = 0;
    private boolean rewardEnabled;
    /**
     * Set to true each time showRewardVideoAd starts a video.
     */
    private boolean interstitialPending;


    private AdsManager() {

    }

    /**
     * Creates the object on the first call and registers it with BillingConfigManager at that
     * point only; later calls return the same object without registering again.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
            BillingConfigManager.getInstance().setConfig(instance);
        }
        return instance;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getPlacement() {
        return placement;
    }

    public int getRewardType() {
        return rewardType;
    }

    public boolean getRewardEnabled() {
        return rewardEnabled;
    }

    public boolean getInterstitialPending() {
        return interstitialPending;
    }

    public boolean isInterstitialReady() {
        return AdsControl.newInstant().isInterstitialLoad();
    }

    /**
     * Blocks for 30 s after a rewarded video finished, then applies one of two server-configured
     * cooldowns: before any interstitial in this process it measures from app start, afterwards
     * from the last interstitial. Example: app start at 1,000,000 ms with a first cooldown of
     * 60,000 ms allows ads from 1,060,000 ms on.
     */
    public boolean canShowRewardAd() {
        if (System.currentTimeMillis() - SharedUtils.getMultiProcessLong(BaseApplication.getContext(), "watch.reward.ads.finish.time") < 30000L) {
            return false;
        }
        if (interstitialCount == 0) {
            return System.currentTimeMillis() - AppInfoCenter.newInstance().getAdsCdConfig().getAdsCdTimeFirst() >= SharedUtils.getMultiProcessLong(BaseApplication.getContext(), "ads.start.app.time");
        } else {
            return System.currentTimeMillis() - AppInfoCenter.newInstance().getAdsCdConfig().getAdsCdTimeSecond() >= SharedUtils.getMultiProcessLong(BaseApplication.getContext(), "ads.watch.time.last.time");
        }
    }

    public boolean isVideoReady() {
        return AdsControl.newInstant().isVideoLoad();
    }


    /**
     * Shows only when an interstitial is loaded, then bumps the count and saves the time that the
     * second cooldown uses; otherwise it only requests a load, so a later call is needed to
     * actually show an ad.
     */
    public void showInterstitial() {
        if (isInterstitialReady()) {
            AdsControl.newInstant().showInterstitialAd();
            interstitialCount++;
            SharedUtils.putMultiProcessLong(BaseApplication.getContext(), "ads.watch.time.last.time", System.currentTimeMillis());
        } else {
            AdsControl.newInstant().loadInterstitialAd();
        }
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * The ads library's teardown takes an Activity, so any other kind of context is ignored.
     */
    public void destroyAds(Context context) {
        if (context instanceof Activity) {
            AdsControl.newInstant().onDestroy((Activity) context);
        }
    }


    public void onPause(Context context) {

    }

    public void onResume(Context context) {

    }

    public void initVideoTimes(Activity activity) {
        AdsTimeUtils.initShowVideoTimes(activity);
    }

    public void setInterstitialPending(boolean interstitialPending) {
        this.interstitialPending = interstitialPending;
    }

    public void setRewardAmount(int amount) {
        this.rewardAmount = amount;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * Each branch starts the library with its keys and then installs network-specific reward and
     * interstitial listeners that hold this manager and the activity.
     */
    public void initAds(Activity activity) {
        // The ads network is fixed at build time
        switch ("IRONSOURCES") {
            case "ADMOB":
                AdsControl.newInstant().init(activity, new AdsBuilder()
                        .setAdsSource("ADMOB")
                        .setAdsKey("YOUR_ADMOB_APP_ID")
                        .setVideoKey("YOUR_ADMOB_VIDEO_UNIT_ID")
                        .setInterstitialKey("YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
                AdsControl.newInstant().setRewardedVideoListener(new RewardVideoReloadListener(this, activity));
                AdsControl.newInstant().setInterstitialListener(new InterstitialDialogAdapter(this, activity));
                break;
            case "IRONSOURCES":
                AdsControl.newInstant().init(activity, new AdsBuilder()
                        .setAdsSource("IRONSOURCES")
                        .isDebug(true).setAdsKey("YOUR_IRONSOURCE_APP_KEY"));
                AdsControl.newInstant().setRewardedVideoListener(new RewardVideoEventAdapter(this, activity));
                AdsControl.newInstant().setInterstitialListener(new IronInterstitialDialogAdapter(this, activity));
                break;
        }
    }

    /**
     * Stores the source as the reward type even when no video is loaded. click_reward_ad with the
     * current amount is sent in both cases, so it counts attempts while reward_ad_show counts
     * actual shows.
     */
    public void showRewardAd(Context context, int source) {
        rewardType = source;
        if (AdsControl.newInstant().isVideoLoad()) {
            AdsControl.newInstant().showRewardVideo();
            ReportDataAdapter.onEvent(context, "ads_click_watch");
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "reward_ad_show", String.valueOf(rewardAmount));
        } else {
            ReportDataAdapter.onEvent(context, "ads_not_enough_resource");
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_reward_ad", String.valueOf(rewardAmount));

    }

    /**
     * Needs a config with ads turned on, more than 120 s since last.time.watch.ads (read through
     * plain getLong, not the multi-process variant), a loaded video and AdsTimeUtils approval for
     * the given duration; a missing config gives false.
     */
    public boolean shouldShowAds(Activity activity, long duration) {
        AppConfig appConfig = AppInfoCenter.newInstance().getAppConfig();
        if (appConfig == null) {
            return false;
        }
        if (!appConfig.isShowAds()) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long lastWatchAdsTime = SharedUtils.getLong(activity, "last.time.watch.ads");

        return currentTime - lastWatchAdsTime > 120000L
                && isVideoReady()
                && AdsTimeUtils.isShowAds(activity,
                200, duration);
    }

    /**
     * Amount and placement are stored first, before any check; a reward type is chosen only if a
     * video is loaded, otherwise a loading tip is shown and nothing plays.
     */
    public void onRewardAdRequest(String scene, int amount, String placementId, String from) {
        setRewardAmount(amount);
        if (scene == null) {
            scene = "";
        }

        setPlacement(placementId);
        if(getInstance().isVideoReady()) {
            // The reported label and reward type depend on where the request came from
            switch (from) {
                case "ResultPanelWatchAd": {
                    showRewardVideoAd(from, 8);
                    return;
                }
                case "": {
                    if (amount == -1) {
                        showRewardVideoAd(from, 9);
                    } else {
                        showRewardVideoAd(from, 7);
                    }
                    return;
                }
            }
            // A null scene became an empty string above and so reaches the default type 7; the
            // listed g-scenes use type 9 with the label TurntableWatchAd when amount is -1.
            switch (scene) {
                case "g2004":
                    showRewardVideoAd("SkyDivers", 6);
                    break;
                case "g1008" :
                case "g1054":
                case "g1042":
                case "g1046":
                case "g1058":
                    if(amount == -1) {
                        showRewardVideoAd("TurntableWatchAd", 9);
                    } else {
                        showRewardVideoAd(from, 7);
                    }
                    break;
                default:
                    showRewardVideoAd(from, 7);
                    break;
            }

        } else {
            TipToast.showTip(BaseApplication.getContext(), R.string.ads_is_loading);
        }
    }

    /**
     * Type and pending flag are set before the show call, so they already hold when anything
     * triggered by the show runs; the first argument is sent as the event label.
     */
    private void showRewardVideoAd(String amount, int rewardType) {
        setRewardType(rewardType);
        setInterstitialPending(true);
        AdsControl.newInstant().showRewardVideo();
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_reward_ad", amount);
    }
}
