package com.lanlalin.center.entity.adbus;

/**
 * The ad rules of the app config.
 */
public class AdBusinessRuleConfig {
    private AdSettingRule bannerAd;
    private AdSettingRule triggerInterstitialAd;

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
