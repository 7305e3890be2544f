/*
 * Adapts the router-facing ad service interface onto the TradAdsManager singleton, so other
 * modules can reach reward videos, banners and interstitials through the route path without
 * depending on that manager directly. No state is kept in this object. Listener setters hand their
 * callbacks to the manager, and the show, load and release calls pass their ids on to it. Some
 * calls map onto a manager method with a different name: setPlacement reports the placement, and
 * showRewardDialog initializes the manager.
 */
package com.lanlalin.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.ads.trad.TradAdsManager;
import com.lanlalin.center.listener.ads.AdInterstitialCallback;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.moduleApi.IAdsChannelService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.messager.callback.Action0;

/**
 * Router-exposed ad service. Every call goes to the TradAdsManager singleton, and several
 * interface parameters are accepted here but never passed on.
 */
@Route(path = "/adsChannel/service")
public class AdsChannelServiceImpl implements IAdsChannelService {

    @Override
    public void init(Context context) {
        // init only registers with ModuleApiHelper. It never touches TradAdsManager, so listeners
        // and placement must be set separately.
        ModuleApiHelper.init(this, context);
    }

    @Override
    public void showRewardVideo(Activity activity, String categoryKey, String rewardTypeKey) {
        // Only rewardTypeKey reaches the manager; activity and categoryKey play no part in which
        // video is shown.
        TradAdsManager.getInstance().showRewardVideoAsync(rewardTypeKey);
    }

    @Override
    public void setVideoListener(AdStatusListener listener) {
        TradAdsManager.getInstance().setRewardListener(listener);
    }

    @Override
    public void setBannerListener(AdsEventAdapter listener) {
        TradAdsManager.getInstance().setBannerListener(listener);
    }

    @Override
    public void showBanner(Context context, ViewGroup addBannerLayout, AdsEventAdapter bannerListener, String bannerId, String callBackId, Boolean autoShow) {
        // autoShow is not forwarded, so a request behaves the same whatever it holds.
        // bannerListener travels with this call, separately from the listener set through
        // setBannerListener.
        TradAdsManager.getInstance().showBanner(context, addBannerLayout, bannerListener, bannerId, callBackId);
    }

    @Override
    public boolean isRewardVideoLoaded() {
        // The readiness is queried once for the log line and again for the returned value.
        SandboxLogUtils.tag("TradPlusVideo").i("isRewardVideoLoad : " + TradAdsManager.getInstance().isRewardVideoReady());
        return TradAdsManager.getInstance().isRewardVideoReady();
    }


    @Override
    public void releaseAds(Context context, String momId) {
        // context is ignored; momId names the banner whose entry is released.
        TradAdsManager.getInstance().removeBanner(momId);
    }

    @Override
    public void loadBanner(String adsId) {
        TradAdsManager.getInstance().preloadRewardVideo();
    }

    @Override
    public FrameLayout getBannerView() {
        return TradAdsManager.getInstance().getBannerView();
    }

    /**
     * onResume and onPause have empty bodies, so lifecycle changes passed here have no effect on
     * the ads.
     */
    @Override
    public void onResume(Context activity) {
        
    }

    @Override
    public void onPause(Context activity) {
        
    }

    @Override
    public void setInitListener(AdInterstitialCallback initListener) {
        // The callback given as the init listener is stored on the manager as its interstitial
        // listener.
        TradAdsManager.getInstance().setInterstitialListener(initListener);
    }

    @Override
    public void showInterstitial(Activity activity, String adsType) {
        TradAdsManager.getInstance().showInterstitial(activity, adsType);
    }

    @Override
    public void setPlacement(String placement) {
        // The placement is not kept here; it is handed straight to the manager's report call.
        TradAdsManager.getInstance().reportPlacementAsync(placement);
    }

    @Override
    public void showRewardDialog(Context context, String category, String title, String content, String show, String reward,
                                 String rewardType, Action0 onSureCommand) {
        // Only an Activity context leads to any work; any other Context, including null, makes the
        // call a no-op. content, show and reward are forwarded, while title and rewardType are
        // not.
        if (context instanceof Activity) {
            TradAdsManager.getInstance().init((Activity) context, category, content, show, reward, onSureCommand);
        }
    }
    
}
