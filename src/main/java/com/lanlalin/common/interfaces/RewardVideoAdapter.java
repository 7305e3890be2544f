/*
 * Every RewardVideoAdMobListener callback is implemented empty, so an anonymous subclass overrides
 * only what it needs. A load failure's error code is dropped unless onRewardedVideoAdFailedToLoad
 * is overridden.
 */
package com.lanlalin.common.interfaces;

/**
 * Rewarded video listener whose callbacks do nothing; subclasses override the ones they need.
 */
public class RewardVideoAdapter implements RewardVideoAdMobListener {
    @Override
    public void onRewarded() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }
}
