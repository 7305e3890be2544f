package com.lanlalin.center.listener.ads;

/**
 * Events of one ad placement as the ad services report them: loading, showing, rewards, clicks,
 * closing, and the app downloads that an ad starts. Every method does nothing by default, so a
 * listener handles only the events it needs. It is a class, so an override may call
 * super.onAdShown(...) and the like.
 */
public abstract class AdStatusListener {

    public void onAdLoaded(String adUnitId) {
    }

    public void onAdLoaded(String adUnitId, boolean loaded) {
    }

    public void onAdsReady() {
    }

    public void onAdsInfo(String info) {
    }

    public void onAdOpened(String adUnitId) {
    }

    public void onAdShown(String adUnitId, String extra) {
    }

    public void onAdImpression(String source, String adsKey) {
    }

    public void onAdClick(String adUnitId) {
    }

    public void onAdClicked(String adUnitId) {
    }

    public void onRewarded(String adUnitId, String extra) {
    }

    public void onAdReward(String adUnitId, String extra) {
    }

    public void onAdVideoError(String adUnitId) {
    }

    public void onAdClose(String adUnitId, boolean rewarded) {
    }

    public void onAdClosed(String adUnitId, String info, String extra) {
    }

    public void onAdDismissed(String adUnitId) {
    }

    public void onDownloadStart(String packageName, String podId) {
    }

    public void onDownloadSuccess(String packageName, String name, String podId) {
    }
}
