/*
 * Contract for an ad channel. It shows banners into a caller's ViewGroup and shows interstitials
 * and reward videos into an Activity. It reports back through separate listener setters for video
 * status, banner events and initialization. Its lifecycle hooks onPause and onResume take a
 * Context rather than an Activity.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.center.listener.ads.AdInterstitialCallback;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.messager.callback.Action0;

public interface IAdsChannelService extends IBaseService {
    /**
     * isPreview is a boxed Boolean, so null is a possible argument.
     */
    void showBanner(Context context, ViewGroup viewGroup, AdsEventAdapter adsEventAdapter, String channel, String key, Boolean isPreview);
    void setVideoListener(AdStatusListener statusListener);
    void setBannerListener(AdsEventAdapter eventListener);
    void setInitListener(AdInterstitialCallback callback);
    void onPause(Context activity);
    void onResume(Context activity);

    void loadBanner(String adsId);

    void showInterstitial(Activity activity, String adsType);

    void setPlacement(String placement);

    void releaseAds(Context context, String momId);

    void showRewardVideo(Activity activity, String categoryKey, String rewardTypeKey);

    /**
     * Takes eight arguments, all of them Strings except the Context and the final Action0
     * onSureCommand.
     */
    void showRewardDialog(Context context, String category, String title, String content, String show, String reward, String rewardType, Action0 onSureCommand);

    boolean isRewardVideoLoaded();

    FrameLayout getBannerView();
}
