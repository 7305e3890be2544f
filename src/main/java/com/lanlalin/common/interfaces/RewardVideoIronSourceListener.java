/*
 * Callbacks for rewarded video events: click, open, start, end, reward, show failure, close and
 * changes in availability.
 */
package com.lanlalin.common.interfaces;

public interface RewardVideoIronSourceListener extends AdsBaseListener {
    void onRewardedVideoAdClicked();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdShowFailed();

    void onRewardedVideoAdStarted();

    void onRewardedVideoAvailabilityChanged(boolean z);
}
