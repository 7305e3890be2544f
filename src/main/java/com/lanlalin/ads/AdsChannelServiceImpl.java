package com.lanlalin.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.ads.trad.TradPlusManager;
import com.lanlalin.center.listener.ads.AdListener;
import com.lanlalin.center.listener.ads.AdsInitListener;
import com.lanlalin.center.listener.ads.AdsVideoListener;
import com.lanlalin.center.router.moduleApi.ABTestRouter;
import com.lanlalin.center.router.moduleApi.IAdsChannelService;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.messager.callback.Action0;

/**
 * Router-exposed ad service. Every call goes to the TradPlusManager singleton, and several
 * interface parameters are accepted here but never passed on.
 */
@Route(path = "/adsChannel/service")
public class AdsChannelServiceImpl implements IAdsChannelService {

    @Override
    public void init(Context context) {
        // init only registers with ABTestRouter. It never touches TradPlusManager, so listeners
        // and placement must be set separately.
        ABTestRouter.register(this, context);
    }

    @Override
    public void showRewardVideo(Activity activity, String categoryKey, String rewardTypeKey) {
        // Only rewardTypeKey reaches the manager. activity and categoryKey are ignored.
        TradPlusManager.getInstance().showRewardVideo(rewardTypeKey);
    }

    @Override
    public void setVideoListener(AdsVideoListener listener) {
        TradPlusManager.getInstance().setVideoListener(listener);
    }

    @Override
    public void setBannerListener(AdListener listener) {
        TradPlusManager.getInstance().setBannerListener(listener);
    }

    @Override
    public void showBanner(Context context, ViewGroup addBannerLayout, AdListener bannerListener, String bannerId, String callBackId, Boolean autoShow) {
        // autoShow is dropped. The manager gets the same arguments whatever its value.
        TradPlusManager.getInstance().showBanner(context, addBannerLayout, bannerListener, bannerId, callBackId);
    }

    @Override
    public boolean isRewardVideoLoaded() {
        // The logged value comes from its own call, separate from the one whose result is
        // returned.
        SandboxLogUtils.tag("TradPlusVideo").i("isRewardVideoLoad : " + TradPlusManager.getInstance().isRewardVideoLoaded());
        return TradPlusManager.getInstance().isRewardVideoLoaded();
    }


    @Override
    public void releaseAds(Context context, String momId) {
        // context and momId are ignored, so this always releases through the singleton as a whole.
        TradPlusManager.getInstance().releaseAds();
    }

    @Override
    public void loadBanner(String adsId) {
        TradPlusManager.getInstance().loadBanner(adsId);
    }

    @Override
    public FrameLayout getBannerView() {
        return TradPlusManager.getInstance().getBannerView();
    }

    @Override
    public void onResume(Context activity) {
        
    }

    @Override
    public void onPause(Context activity) {
        
    }

    @Override
    public void setInitListener(AdsInitListener initListener) {
        TradPlusManager.getInstance().setInitListener(initListener);
    }

    @Override
    public void showInterstitial(Activity activity, String adsType) {
        TradPlusManager.getInstance().showInterstitial(activity, adsType);
    }

    @Override
    public void setPlacement(String placement) {
        TradPlusManager.getInstance().setPlacement(placement);
    }

    @Override
    public void showRewardDialog(Context context, String category, String title, String content, String show, String reward,
                                 String rewardType, Action0 onSureCommand) {
        // A non-Activity context makes this a no-op and onSureCommand is never run. title and
        // rewardType are not forwarded.
        if (context instanceof Activity) {
            TradPlusManager.getInstance().showRewardDialog((Activity) context, category, content, show, reward, onSureCommand);
        }
    }
    
}
