package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlalin.center.listener.ads.AdInterstitialCallback;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.messager.callback.Action0;

/**
 * Module contract for one ad channel. Action0 here is the messager callback type, not the rx
 * Action0 used by other services.
 */
public interface IAdsChannelService extends IBaseService {
    /**
     * isPreview is a boxed Boolean, so null can reach the implementation.
     */
    void showBanner(Context context, ViewGroup viewGroup, AdsEventAdapter adsEventAdapter, String channel, String key, Boolean isPreview);
    void setStatusListener(AdStatusListener statusListener);
    void setEventListener(AdsEventAdapter eventListener);
    void setInterstitialCallback(AdInterstitialCallback callback);
    void onPause(Context context);
    void onResume(Context context);

    void loadAd(String key);

    void showSplashAd(Activity activity, String key);

    void showAd(String key);

    void showRewardAd(Context context, String key);

    void showAdSlot(Activity context, String slotClassName, final String adId);

    /**
     * subAction0 is the messager Action0; headers and pageStr are plain Strings handed over as
     * given.
     */
    void requestAd(Context context, String channelPackage, String channel, String country, String headers, String pageStr, String key, Action0 subAction0);

    boolean isAdAvailable();

    FrameLayout getBannerView();
}
