package com.lanlalin.common.interfaces;

/**
 * Interstitial ad listener whose callbacks do nothing; subclasses override the ones they need.
 */
public class InterstitialAdapter implements InterstitialAdMobListener {
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
