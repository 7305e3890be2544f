// Stand-in for the company's ad module (com.lanlalin.ads.AdsManager: it wraps the IronSource and
// AdMob SDKs, which no registry serves and which are ad services, not rebuilt here). Called
// members only. No ad ever loads: every load reports "no fill" (code 3) to the listener given, so
// videos and interstitials are never ready and showing one does nothing. It sits in the folder
// stubs/java/standin/ads because com/lanlalin/ads/** stays out of the build by path.
package com.lanlalin.ads;

import android.app.Activity;

import com.lanlalin.common.interfaces.InterstitialAdapter;
import com.lanlalin.common.interfaces.RewardVideoAdapter;

public class AdsManager {

    private static final int NO_FILL = 3;
    private static AdsManager instance;

    private RewardVideoAdapter rewardVideoListener;
    private InterstitialAdapter interstitialListener;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void initIronSource(Activity activity, boolean debug, String appKey) {
    }

    public void initAdMobAds(Activity activity, String appId, String interstitialKey) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onMobResume(Activity activity) {
    }

    public void onMobPause(Activity activity) {
    }

    public void onMobDestroy(Activity activity) {
    }

    public boolean isIronRewardVideoLoad() {
        return false;
    }

    public boolean isMobRewardVideoLoad() {
        return false;
    }

    public boolean isIronInterstitialLoad() {
        return false;
    }

    public boolean isMobInterstitialLoad() {
        return false;
    }

    public void setIronRewardVideoListener(RewardVideoAdapter listener) {
        rewardVideoListener = listener;
        loadRewardedVideo();
    }

    public void setMobRewardVideoListener(RewardVideoAdapter listener) {
        rewardVideoListener = listener;
    }

    public void loadMobRewardedVideoAd(String unitId) {
        loadRewardedVideo();
    }

    private void loadRewardedVideo() {
        if (rewardVideoListener != null) {
            rewardVideoListener.onRewardedVideoAdFailedToLoad(NO_FILL);
        }
    }

    public void setIronInterstitialListener(InterstitialAdapter listener) {
        interstitialListener = listener;
    }

    public void setMobInterstitialListener(InterstitialAdapter listener) {
        interstitialListener = listener;
    }

    public void loadIronInterstitialAd() {
        loadInterstitial();
    }

    public void loadMobInterstitialAd() {
        loadInterstitial();
    }

    private void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onAdFailedToLoad(NO_FILL);
        }
    }

    public void showIronRewardVideo() {
    }

    public void showIronRewardVideo(String placement) {
    }

    public void showMobRewardedVideoAd() {
    }

    public void showIronInterstitialAd() {
    }

    public void showMobInterstitialAd() {
    }
}
