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

/**
 * Module contract for ads across channels. Like IAdsChannelService, it uses the messager Action0
 * rather than the rx one.
 */
public interface IAdsService extends IBaseService {
    void setEventListener(Activity activity, AdsEventAdapter adsEventAdapter);

    void preloadAd(Activity activity, String adsKey, int adsType);

    /**
     * The caller supplies adsMaxTimesSetting with every check, alongside key and adsType.
     */
    boolean canShowAd(Context context, String key, int adsType, int adsMaxTimesSetting);

    void onResume(Activity activity);

    void onPause(Activity activity);

    AdsInfo getAdsInfo();

    void setStatusListener(Activity activity, AdStatusListener statusListener);

    void showBanner(Context context, ViewGroup viewGroup, AdsEventAdapter adsEventAdapter, String location, String className);

    void loadAd(String key);

    /**
     * Same arguments as showAdWithType plus fromScenes.
     */
    void showAdInSlot(Activity activity, String key, int adsType, String location, String fromScenes);

    void showAdWithType(Activity activity, String key, int adsType, String location);

    boolean isAdReady(String key);

    void showAdByType(Activity context, int adsType, String location);

    void refreshAdByType(Context context, int adsType);

    void requestAd(Context context, Action0 subAction0);

    void showAdById(Context context, String id);

    void showRewardAd(Context context, String key, String fromScenes);

    /**
     * rewardList carries the ReceiveReward entries together with the ad unit id and the country.
     */
    void grantAdReward(Context context, String adUnitId, String country, List<ReceiveReward> rewardList);

    String getAdsSource();
    FrameLayout getBannerView();
}
