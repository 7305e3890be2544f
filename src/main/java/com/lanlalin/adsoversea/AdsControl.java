/*
 * Routes the app's ad calls to one of two ad networks through the shared AdsManager singleton,
 * choosing the branch from the source string of the AdsBuilder saved in init. newInstant hands out
 * a single AdsControl, so the builder that init stores is seen by every later call. init must run
 * first: until then builder is null, every lifecycle, load, listener and show method does nothing,
 * and the two load checks return false. A source other than "IRONSOURCES" or "ADMOB" matches no
 * case, so calls are likewise ignored and the checks return false.
 */
package com.lanlalin.adsoversea;

import android.app.Activity;

import com.lanlalin.ads.AdsManager;
import com.lanlalin.common.interfaces.InterstitialAdapter;
import com.lanlalin.common.interfaces.RewardVideoAdapter;

public class AdsControl {

    /**
     * Created lazily by newInstant and then reused, so all callers share one builder.
     */
    private static AdsControl instance;

    /**
     * Set only by init. Its getSource value picks the branch in every method below, and null means
     * init has not run.
     */
    private AdsBuilder builder;

    public static AdsControl newInstant(){
        if (instance == null){
            instance = new AdsControl();
        }
        return instance;
    }

    /**
     * The builder is stored before dispatching so that the other methods can switch on it. It is
     * kept even when its source matches neither case, and then no network is initialised. A null
     * source string makes this switch throw NullPointerException, as any Java string switch does.
     */
    public void init(Activity activity, AdsBuilder builder){
        this.builder = builder;
        switch (builder.getSource()){
            case "IRONSOURCES":
                initIron(activity, builder);
                break;

            case "ADMOB":
                initAdMob(activity, builder);
                break;
        }
    }

    /**
     * IronSource setup takes the debug flag and the ads key, while initAdMob instead takes the ads
     * key and the interstitial key.
     */
    private void initIron(Activity activity, AdsBuilder builder) {
        AdsManager.getInstance().initIronSource(activity, builder.isDebug(), builder.getAdsKey());
    }

    private void initAdMob(Activity activity, AdsBuilder builder){
        AdsManager.getInstance().initAdMobAds(activity, builder.getAdsKey(), builder.getInterstitialKey());
    }

    public void onResume(Activity activity){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().onResume(activity);
                    break;

                case "ADMOB":
                    AdsManager.getInstance().onMobResume(activity);
                    break;
            }
        }
    }

    public void onPause(Activity activity){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().onPause(activity);
                    break;

                case "ADMOB":
                    AdsManager.getInstance().onMobPause(activity);
                    break;
            }
        }
    }

    public void onDestroy(Activity activity){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":

                    break;

                case "ADMOB":
                    AdsManager.getInstance().onMobDestroy(activity);
                    break;
            }
        }
    }

    /**
     * Asks the chosen network whether a rewarded video is ready, so callers can check this before
     * calling showRewardVideo.
     */
    public boolean isVideoLoad(){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    return AdsManager.getInstance().isIronRewardVideoLoad();

                case "ADMOB":
                    return AdsManager.getInstance().isMobRewardVideoLoad();

                default:
                    return false;
            }
        }

        return false;
    }

    public boolean isInterstitialLoad(){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    return AdsManager.getInstance().isIronInterstitialLoad();

                case "ADMOB":
                    return AdsManager.getInstance().isMobInterstitialLoad();

                default:
                    return false;
            }
        }

        return false;
    }

    public void loadInterstitialAd(){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().loadIronInterstitialAd();
                    break;

                case "ADMOB":
                    AdsManager.getInstance().loadMobInterstitialAd();
                    break;
            }
        }
    }

    /**
     * For AdMob, registering the listener also starts a rewarded-video load with the builder's
     * video key. This is the only place in this class that requests an AdMob rewarded video. The
     * IronSource branch only sets the listener.
     */
    public void setRewardedVideoListener(RewardVideoAdapter adapter){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().setIronRewardVideoListener(adapter);
                    break;

                case "ADMOB":
                    AdsManager.getInstance().setMobRewardVideoListener(adapter);
                    AdsManager.getInstance().loadMobRewardedVideoAd(builder.getVideoKey());
                    break;
            }
        }
    }

    /**
     * On both networks the listener is set first and an interstitial is then requested, so the
     * first load needs no separate loadInterstitialAd call.
     */
    public void setInterstitialListener(InterstitialAdapter adapter){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().setIronInterstitialListener(adapter);
                    AdsManager.getInstance().loadIronInterstitialAd();
                    break;

                case "ADMOB":
                    AdsManager.getInstance().setMobInterstitialListener(adapter);
                    AdsManager.getInstance().loadMobInterstitialAd();
                    break;
            }
        }
    }

    public void showRewardVideo(){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronRewardVideo();
                    break;

                case "ADMOB":
                    AdsManager.getInstance().showMobRewardedVideoAd();
                    break;
            }
        }
    }

    /**
     * The placement name is passed on only for IRONSOURCES. The AdMob branch ignores it and
     * behaves exactly like showRewardVideo().
     */
    public void showRewardVideo(String placement){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronRewardVideo(placement);
                    break;

                case "ADMOB":
                    AdsManager.getInstance().showMobRewardedVideoAd();
                    break;
            }
        }
    }

    /**
     * Shows the chosen network's interstitial, and isInterstitialLoad can be checked first.
     */
    public void showInterstitialAd(){
        if (builder != null){
            switch (builder.getSource()){
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronInterstitialAd();
                    break;

                case "ADMOB":
                    AdsManager.getInstance().showMobInterstitialAd();
                    break;
            }
        }
    }
}
