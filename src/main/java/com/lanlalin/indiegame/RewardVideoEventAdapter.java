/*
 * Rewarded-video listener that turns each ad event into a Messenger broadcast with Unity-style
 * names and an analytics event through ReportDataAdapter, tied to the given activity. Unlike
 * RewardVideoReloadListener, it never requests a new ad after close or completion.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.util.Log;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.interfaces.RewardVideoAdapter;
import com.lanlalin.common.messenger.Messenger;

class RewardVideoEventAdapter extends RewardVideoAdapter {
    @Override
    public void onRewardedVideoAdClosed() {
        // Broadcasts before reporting here, while the load callback reports before broadcasting.
        Messenger.getDefault().sendNoMsg("UnityAdsClose");
        ReportDataAdapter.onEvent(activity, "ads_close");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        ReportDataAdapter.onEvent(activity, "ads_load");
        Messenger.getDefault().sendNoMsg("UnityAdsReady");
        Log.d(AdsManager.TAG, "Rewarded ads is ready");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Messenger.getDefault().sendNoMsg("UnityAdsFinish");
        ReportDataAdapter.onEvent(activity, "ads_completed");
    }

    final Activity activity;

    RewardVideoEventAdapter(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    final AdsManager manager;
}
