/*
 * Rewarded-video listener that sends the same broadcasts and analytics events as
 * RewardVideoEventAdapter. It also asks the ads library's AdsManager to load another Mob rewarded
 * ad after close and after completion.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.util.Log;


import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.interfaces.RewardVideoAdapter;
import com.lanlalin.common.messenger.Messenger;

class RewardVideoReloadListener extends RewardVideoAdapter {
    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next ad before announcing the close, so listeners of UnityAdsClose see a
        // load already under way.
        com.lanlalin.ads.AdsManager.getInstance().loadMobRewardedVideoAd("ca-app-pub-0000000000000000/0000000000");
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
        // If both completion and close fire for one viewing, two load requests are made.
        com.lanlalin.ads.AdsManager.getInstance().loadMobRewardedVideoAd("ca-app-pub-0000000000000000/0000000000");
        Messenger.getDefault().sendNoMsg("UnityAdsFinish");
        ReportDataAdapter.onEvent(activity, "ads_completed");
    }

    final Activity activity;

    RewardVideoReloadListener(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    final AdsManager manager;
}
