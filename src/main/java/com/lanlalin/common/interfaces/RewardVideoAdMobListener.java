/*
 * Callbacks for a rewarded video ad: load or load failure with a code, open, start, completion,
 * reward, leaving the app and close.
 */
package com.lanlalin.common.interfaces;

public interface RewardVideoAdMobListener extends AdsBaseListener {
    void onRewarded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int i);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoCompleted();

    void onRewardedVideoStarted();
}
