package com.lanlalin.center.listener.ads;

/**
 * Events of an interstitial ad. Every method does nothing by default.
 */
public interface AdInterstitialCallback {

    default void onAdLoaded() {
    }

    default void onAdFailed(int errorCode) {
    }

    default void onAdsReady() {
    }

    default void onAdsInfo(String info) {
    }

    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
