/*
 * Gives an empty body for every RewardVideoIronSourceListener callback, so a subclass overrides
 * only the events it handles. Nothing happens for any event unless it is overridden.
 */
package com.lanlalin.common.interfaces;

public class RewardVideoIronSourceAdapter implements RewardVideoIronSourceListener {
    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdClicked() {
    }

    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdClosed() {
    }

    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdEnded() {
    }

    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdOpened() {
    }

    /**
     * The reward event is dropped here; a subclass must override this to grant anything.
     */
    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdRewarded() {
    }

    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdShowFailed() {
    }

    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAdStarted() {
    }

    /**
     * The availability flag is ignored; override this to act when it changes.
     */
    @Override // com.lanlalin.common.interfaces.RewardVideoIronSourceListener
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
