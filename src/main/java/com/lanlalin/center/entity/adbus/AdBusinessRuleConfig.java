package com.lanlalin.center.entity.adbus;

/**
 * The ad rules of the app config.
 */
public class AdBusinessRuleConfig {
    private AdSettingRule bannerAd;
    private AdSettingRule triggerInterstitialAd;
    /** Ad unit of the banner rows in the light home's game list. */
    private String homeGameBannerAdUnitId;

    public String getHomeGameBannerAdUnitId() {
        return homeGameBannerAdUnitId;
    }

    public AdSettingRule getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(AdSettingRule bannerAd) {
        this.bannerAd = bannerAd;
    }

    public AdSettingRule getTriggerInterstitialAd() {
        return triggerInterstitialAd;
    }

    public void setTriggerInterstitialAd(AdSettingRule triggerInterstitialAd) {
        this.triggerInterstitialAd = triggerInterstitialAd;
    }
}
