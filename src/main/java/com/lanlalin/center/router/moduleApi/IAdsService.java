/*
 * Contract for the ads module. It shows ads, preloads them and checks their readiness by slot
 * string, returns the shared AdsInfo and the banner view, and reports clicks and rewards.
 * Listeners are registered per Activity, and initAds takes an Action0 from the messager callback
 * package rather than the rx one.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.center.entity.ReceiveReward;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.moduleInfo.ads.AdsInfo;
import com.lanlalin.messager.callback.Action0;

import java.util.List;

public interface IAdsService extends IBaseService {
    void setAdsEventListener(Activity activity, AdsEventAdapter l);

    /**
     * ads_type is an int, while adSlot is a string key; showAdWithGameId adds a game id to the
     * same pair.
     */
    void showAd(Activity activity, String adSlot, int ads_type);

    /**
     * The only method with a maxTimes limit; it returns a boolean instead of showing anything.
     */
    boolean canShowAd(Context context, String adSlot, int maxTimes, int type);

    void onResume(Activity activity);

    void onPause(Activity activity);

    AdsInfo getAdsInfo();

    void setAdStatusListener(Activity activity, AdStatusListener listener);

    void showBanner(Context context, ViewGroup adView, AdsEventAdapter listener, String slot, String source);

    void preloadAd(String adSlot);

    void showGameAd(Activity activity, String gameId, int gameIntType, String params, String page);

    void showAdWithGameId(Activity activity, String adSlot, int ads_type, String gameId);

    boolean isAdReady(String adSlot);

    void showPlaceholderAd(Activity activity, int type, String word);

    void recordAdShown(Context context, int type);

    void initAds(Context context, Action0 listener);

    void loadUgcAd(Context context, String adsId);

    void reportIaaClick(Context context, String clickAds, String placementId);

    void reportIaaReward(Context context, String resultPanelWatchAd, String adsId, List<ReceiveReward> receiveRewards);

    String getVideoKey();
    FrameLayout getBannerView();
}
