/*
 * Callbacks for an interstitial ad's lifecycle: load or load failure with a code, impression,
 * open, click, leaving the app and close.
 */
package com.lanlalin.common.interfaces;

public interface InterstitialAdMobListener extends AdsBaseListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();
}
