package com.lanlalin.adsoversea;

/**
 * The settings AdsControl starts an ad network with: the network ("IRONSOURCES" or "ADMOB"), its
 * app key, the video and interstitial unit keys and the debug switch; the host's ad service
 * (BaseAdsServiceImpl) also keeps its app id, splash and banner keys in it.
 */
public class AdsBuilder {

    private String source;
    private String adsKey;
    private String videoKey;
    private String interstitialKey;
    private boolean debug;
    private String appId;
    private String splashKey;
    private String bannerKey;

    public AdsBuilder setAdsSource(String source) {
        this.source = source;
        return this;
    }

    public AdsBuilder setAdsKey(String adsKey) {
        this.adsKey = adsKey;
        return this;
    }

    public AdsBuilder setVideoKey(String videoKey) {
        this.videoKey = videoKey;
        return this;
    }

    public AdsBuilder setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
        return this;
    }

    public AdsBuilder isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AdsBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdsBuilder setSplashKey(String splashKey) {
        this.splashKey = splashKey;
        return this;
    }

    public AdsBuilder setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getSplashKey() {
        return splashKey;
    }

    public String getSource() {
        return source;
    }

    public String getAdsKey() {
        return adsKey;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    public boolean isDebug() {
        return debug;
    }
}
