/*
 * Wraps the TradPlus SDK to run one rewarded video, one interstitial and any number of keyed
 * banners for the app. init posts doInit through MultiThreadHelper, which starts the SDK, stores
 * the default banner unit id, runs the caller's callback and only then builds the reward and
 * interstitial objects, so show and preload calls made before that point return without effect.
 * SDK events from each ad type are forwarded to the listener last set through its setter and
 * reported through ReportDataAdapter or the sandbox log. Banners are cached per key in a map and
 * reused only while detached from any parent view.
 */
package com.lanlalin.ads.trad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.center.entity.abtest.AllABTestInfo;
import com.lanlalin.center.entity.abtest.SceneInfo;
import com.lanlalin.center.listener.ads.AdInterstitialCallback;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.messager.callback.Action0;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.util.TestDeviceUtil;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;
import java.util.Map;

public class TradAdsManager {
    /**
     * Created lazily by getInstance; every caller shares this one object and its ad state.
     */
    private static TradAdsManager instance ;
    /**
     * 激励视频
     */
    private volatile TPReward rewardVideo;
    /**
     * Read when each reward event fires, so setRewardListener can be called before or after init.
     */
    private AdStatusListener rewardListener;
    /**
     * 插屏
     */
    private volatile TPInterstitial interstitialAd;
    /**
     * Read when each interstitial event fires; null simply skips forwarding.
     */
    private AdInterstitialCallback interstitialListener;


    /**
     * Set only by loadBanner during doInit when the home banner A/B scene is on, so getBannerView
     * returns null otherwise.
     */
    private volatile TPBanner bannerView;
    /**
     * Default unit id that showBanner falls back to when the caller passes none; while it is
     * empty, showBanner does nothing at all.
     */
    private volatile String bannerUnitId = "";

    /**
     * This Map is used to save every banner(different banner key) instance of TPBanner in activity.
     */
    private Map<String, TPBanner> banners = new HashMap<>();
    /**
     * Used only by the startup banner in loadBanner; banners from getOrCreateBanner use the
     * listener passed to that call instead.
     */
    private AdsEventAdapter bannerListener;
    /**
     * Stored by init and used later by showRewardVideo, which has no activity parameter of its
     * own.
     */
    private Activity activity;
    /**
     * Set true inside doInit right after the SDK starts; showBanner only logs when it is still
     * false.
     */
    private volatile Boolean initialized = false;

    /**
     * Reached only through preloadRewardVideo, which first checks that rewardVideo exists.
     */
    private void loadRewardAd() {
        rewardVideo.loadAd();
    }

    /**
     * Builds the startup banner held in bannerView; it is loaded but not added to any container
     * here, so a caller attaches it through getBannerView.
     */
    private void loadBanner(Activity activity, String bannerUnitId) {
        bannerView = new TPBanner(activity);
        bannerView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // Events without an impression id are not forwarded, so onAdsInfo always gets a
                // non-null id.
                if (bannerListener != null && tpAdInfo.impressionId != null) {
                    bannerListener.onAdsInfo(tpAdInfo.impressionId);
                }
                SandboxLogUtils.tag("AdsTradUtils").d("onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdLoadFailed = " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdClicked");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdImpression");
            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdShowFailed = " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                // A closed banner is reported as onAdsReady to the shared bannerListener.
                if (bannerListener != null) {
                    bannerListener.onAdsReady();
                }
                SandboxLogUtils.tag("AdsTradUtils").d("onAdClosed");
            }
        });
        // Loads with the raw bannerKey passed to doInit, not the normalized bannerUnitId field.
        bannerView.loadAd(bannerUnitId);
    }
	
	 /**
	  * Tells the SDK the user entered a reward placement without showing anything; skipped before
	  * initRewardVideo has run. The scenario string is the application id, a dash and the
	  * placement, e.g. placement "bonus" with id "a.b" gives "a.b-bonus".
	  */
	 private void reportPlacement(String placement) {
        if (rewardVideo != null) {
            String placementString = BaseModuleApp.getApplicationId() + "-" + placement;
            rewardVideo.entryAdScenario(placementString);
            SandboxLogUtils.tag("TradPlusVideo").i("reportPlacement :" + placementString);
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "reportPlacement", placementString);
        }
    }

    /**
     * Runs in the task posted by init. The order matters: the SDK must be started before any
     * TPReward, TPInterstitial or TPBanner is built, and the callback runs between the two.
     */
    private void doInit(
            Activity activity, 
            String appKey,
            String rewardKey,
            String insertKey, 
            String bannerKey,
            Action0 action
    ) {
        TradPlusSdk.initSdk(activity, appKey);
        if (BaseModuleApp.isIsDebug()) {
            // Debug builds mark this device as a test device in the SDK.
            TestDeviceUtil
                    .getInstance()
                    .setTestDevice(true);
        }
        this.initialized = true;
        // No banner key configured (none on this build) keeps the id empty, so showBanner refuses.
        this.bannerUnitId = bannerKey == null ? "" : bannerKey;
        // On a first init this runs before initRewardVideo, so code in the callback sees
        // isRewardVideoReady as false and preloadRewardVideo as a no-op.
        action.onCall();
        this.initRewardVideo(activity, rewardKey);
        this.initInterstitial(activity, insertKey);

        // The home banner is loaded only when the "home_banner" A/B test scene enables it.
        if (ABTestManager.getAllABTestAction() != null
                && ABTestManager.getAllABTestAction().getValue() != null)  {
            // The A/B value is cast to AllABTestInfo and looked up by scene name; a missing scene
            // or any other scene value leaves the banner unloaded.
            SceneInfo sceneInfo = ((AllABTestInfo) ABTestManager.getAllABTestAction().getValue()).get("home_banner");
            if (sceneInfo != null && "home_banner_open".equals(sceneInfo.getSceneValue())) {
                // Load banner at startup.
                this.loadBanner(activity, bannerKey);
            }
        }
    }

    /**
     * Shows only when an ad is already loaded; otherwise the call is dropped without loading or
     * notifying. The placement string is built the same way as in reportPlacement and is passed
     * both to entryAdScenario and to showAd.
     */
    private void showRewardVideo(String placement) {
        if (rewardVideo != null && rewardVideo.isReady()) {
            String placementString = BaseModuleApp.getApplicationId() + "-" + placement;
            rewardVideo.entryAdScenario(placementString);
            rewardVideo.showAd(activity, placementString);
            SandboxLogUtils.tag("TradPlusVideo").i("showTradPlusRewardVideo :" + placementString);
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "showTradPlusRewardVideo", placementString);
        }
    }

    private void scheduleInterstitialLoad() {
        // Every interstitial load goes through this post, from init, from a close, and from a show
        // attempt with no ad ready.
        MultiThreadHelper.post(this::loadInterstitialAd);
    }

    /**
     * No synchronization around the null check, so the singleton relies on being fetched from one
     * thread.
     */
    public static TradAdsManager getInstance() {
        if (instance == null) {
            instance = new TradAdsManager();
        }
        return instance;
    }

    /**
     * Builds the single interstitial and starts its first load; later loads come from closes and
     * from failed show attempts.
     */
    private void initInterstitial(Activity activity, String interstitialPlacementId) {
        this.interstitialAd = new TPInterstitial(activity, interstitialPlacementId);
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdLoaded");
                if (interstitialListener != null) {
                    interstitialListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                Log.e("AdsTradUtils", "initInterstitial onAdFailed: " + tpAdError.getErrorMsg());
                if (interstitialListener != null) {

                    // Only the numeric error code reaches the listener; the message is only
                    // logged.
                    interstitialListener.onAdFailed(tpAdError.getErrorCode());
                }
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdImpression");
                if (interstitialListener != null) {
                    interstitialListener.onAdImpression();
                }
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdClicked");
                if (interstitialListener != null) {

                    interstitialListener.onAdClicked();
                }
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                Log.e("AdsTradUtils", "initInterstitial onAdVideoError: " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdVideoEnd");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i("AdsTradUtils", "initInterstitial onAdClosed");
                if (interstitialListener != null) {

                    interstitialListener.onAdClosed();
                }
                // Queues the next interstitial load as soon as one closes, so a later
                // showInterstitial finds one ready.
                scheduleInterstitialLoad();
            }
        });
        // The first load is posted rather than run here, after the listener above is in place.
        this.scheduleInterstitialLoad();
    }

    /**
     * Posted to a worker thread by scheduleInterstitialLoad().
     */
    private void loadInterstitialAd() {
        // Enabled again on every load before requesting the ad.
        this.interstitialAd.setAutoLoadCallback(true);
        this.interstitialAd.loadAd();
    }

    /**
     * Builds the single rewarded video with its listener; unlike the interstitial, no load starts
     * here, so an ad is only fetched after preloadRewardVideo.
     */
    private void initRewardVideo(Activity activity, String rewardPlacementId) {
        this.rewardVideo = new TPReward(activity, rewardPlacementId);
        this.rewardVideo.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                if (rewardListener != null) {
                    // Each forwarded event carries the placement id captured at creation, not the
                    // scenario string used at show time.
                    rewardListener.onAdLoaded(rewardPlacementId, true);
                    SandboxLogUtils.tag("TradPlusVideo").i("TradPlusVideo","onAdLoaded: 广告加载成功");
                }
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdLoaded");
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                if(tpAdError != null && tpAdError.getErrorMsg() != null) {
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "loadTpRewardAdFailed", tpAdError.getErrorMsg());
                    // A failure whose message contains "ad not ready" also shows a short toast
                    // telling the user the ad is still loading.
                    if(tpAdError.getErrorMsg().contains("ad not ready")) {
                        AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), R.string.adiron_ads_is_loading);
                    }
                }
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                if (rewardListener != null) {
                    rewardListener.onAdImpression(rewardPlacementId, tpAdInfo.impressionId);
                }
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdImpression");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                if (rewardListener != null) {
                    rewardListener.onAdClicked(rewardPlacementId);
                    SandboxLogUtils.tag("TradPlusVideo").i("onAdClicked: 广告"+tpAdInfo.adSourceName+"被点击");
                }
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdClicked");
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                if (rewardListener != null) {
                    rewardListener.onAdVideoError(rewardPlacementId);
                }
                if(tpAdError != null && tpAdError.getErrorMsg() != null) {
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "impressionTpRewardAdFailed", tpAdError.getErrorMsg());
                }
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdStart");
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdEnd");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                if (rewardListener != null) {
                    // The closed event also passes the whole TPAdInfo as text alongside its
                    // impression id.
                    rewardListener.onAdClosed(rewardPlacementId, tpAdInfo.impressionId, tpAdInfo.toString());
                }
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdClosed");
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                if (rewardListener != null) {
                    rewardListener.onAdReward(rewardPlacementId, tpAdInfo.impressionId);
                }
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "tpRewardAdGotReward");
            }
        });
        // Enables auto-load callbacks without requesting an ad.
        this.rewardVideo.setAutoLoadCallback(true);
    }

    /**
     * Stores the activity at once, then posts the SDK setup; the method returns before doInit
     * runs, and a failure there is only printed, with the action never called.
     */
    public void init(
            Activity activity, 
            String appKey,
            String rewardKey,
            String insertKey, 
            String bannerKey,
            Action0 action
    ) {
        this.activity = activity;
        MultiThreadHelper.post(
                new MultiThreadHelper.AsyncRun<Boolean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Boolean unused) { }

                    @Override
                    public Boolean onExecute() {
                        doInit(activity, appKey, rewardKey, insertKey, bannerKey, action);
                        return true;
                    }
                }
        );
    }

    /**
     * Returns quietly until doInit has created the rewarded video; otherwise posts the load.
     */
    public void preloadRewardVideo() {
        if (this.rewardVideo == null) {
            return;
        }
        MultiThreadHelper.post(this::loadRewardAd);
    }

    /**
     * Only drops the cached entry; a banner already added to a container stays there.
     */
    public void removeBanner(String bannerKey) {
        this.banners.remove(bannerKey);
    }

    /**
     * Posted, so it runs after any init task queued earlier on the same helper.
     */
    public void reportPlacementAsync(String placement) {
        MultiThreadHelper.post(() -> this.reportPlacement(placement));
    }

    /**
     * Show a banner in the given container.
     * @param content Context
     * @param bannerContainer ViewGroup
     * @param listener AdsEventAdapter
     * @param bannerKey String : The key of banner, if empty, using the class simple name of content instead.
     * @param unitId String : Ad unit id for ad request, if empty, using global bannerUnitId instead.
     */
    public void showBanner(Context content, ViewGroup bannerContainer, AdsEventAdapter listener, String bannerKey, String unitId) {
        // Checks the default id even when a non-empty unitId is passed, so no banner is shown
        // until doInit has stored a banner key.
        if (this.bannerUnitId.isEmpty()) {
            SandboxLogUtils.tag("AdsTradUtils").i("The unit id of banner is empty, pls set it first");
            return;
        }
        // Only logs; the method still goes on to build and load the banner.
        if (!this.initialized) {
            SandboxLogUtils.tag("AdsTradUtils").e("pls init tp ad");
        }

        // Returns either a cached detached banner or a new one, so getParent is normally null on
        // the check below.
        TPBanner banner = this.getOrCreateBanner(content, listener, bannerKey);
        banner.setAutoLoadCallback(true);

        // A TPBanner can only be attached to one parent at a time.
        if (bannerContainer != null && banner.getParent() == null) {
            bannerContainer.removeAllViews();
            bannerContainer.addView(banner);
            // A non-empty unitId wins, e.g. "u1" loads "u1", while null or "" loads bannerUnitId.
            if (unitId != null && !unitId.isEmpty()) {
                banner.loadAd(unitId);
            } else {
                banner.loadAd(this.bannerUnitId);
            }
        }
    }

    public void setBannerListener(AdsEventAdapter listener) {
        this.bannerListener = listener;
    }

    public void setInterstitialListener(AdInterstitialCallback listener) {
        this.interstitialListener = listener;
    }

    public void setRewardListener(AdStatusListener listener) {
        this.rewardListener = listener;
    }

    /**
     * Shows if an ad is ready; otherwise queues a load and shows nothing, so the caller has to
     * call again later to show it.
     */
    public void showInterstitial(Activity activity, String placement) {
        if (this.interstitialAd == null) {
            return;
        }
        if (this.interstitialAd.isReady()) {
            this.interstitialAd.showAd(activity, placement);
        } else {
            this.scheduleInterstitialLoad();
        }
    }

    /**
     * Posted, so a call made right after init waits behind the setup task.
     */
    public void showRewardVideoAsync(String placement) {
        MultiThreadHelper.post(() -> TradAdsManager.this.showRewardVideo(placement));
    }

    /**
     * Returns the startup banner from doInit, or null when the A/B scene left it unloaded.
     */
    public FrameLayout getBannerView() {
        return this.bannerView;
    }

    /**
     * False both before initialization and while no ad is loaded.
     */
    public boolean isRewardVideoReady() {
        if (this.rewardVideo == null) {
            return false;
        }
        return this.rewardVideo.isReady();
    }

    /**
     * Returns a banner that has no parent under the key, making a new one when the cached banner
     * is missing or attached elsewhere.
     */
    public TPBanner getOrCreateBanner(Context content, AdsEventAdapter listener, String bannerKey) {
        if (bannerKey == null || bannerKey.isEmpty()) {
            // A null or empty key falls back to the content's class simple name, e.g. an activity
            // class named MainActivity gives key "MainActivity", so one banner is kept per screen
            // class.
            bannerKey = content.getClass().getSimpleName();
        }

        // A cached banner still inside a view is not returned, so two containers never share one
        // TPBanner.
        if (this.banners.get(bannerKey) != null && this.banners.get(bannerKey).getParent() == null) {
            return this.banners.get(bannerKey);
        }
        TPBanner banner = new TPBanner(content);
        banner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // Forwards the impression id to this call's listener, not to the shared
                // bannerListener.
                if (listener != null && tpAdInfo.impressionId != null) {
                    listener.onAdsInfo(tpAdInfo.impressionId);
                }
                SandboxLogUtils.tag("AdsTradUtils").d("onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdLoadFailed = " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdClicked");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdImpression");
            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                SandboxLogUtils.tag("AdsTradUtils").d("onAdShowFailed = " + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                if (listener != null) {
                    listener.onAdsReady();
                }
                SandboxLogUtils.tag("AdsTradUtils").d("onAdClosed");
            }
        });
        // Puts the new banner under the key, replacing any attached one stored there earlier.
        this.banners.put(bannerKey, banner);
        return banner;
    }
}
