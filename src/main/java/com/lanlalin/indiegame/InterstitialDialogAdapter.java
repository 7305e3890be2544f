/*
 * Interstitial listener for the Mob ad. On close it asks the ads library's AdsManager for the next
 * Mob interstitial, then may broadcast a request for the more-games dialog. It shares its
 * preference keys with IronInterstitialDialogAdapter, so closes from either network count toward
 * one limit.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.util.Log;


import com.lanlalin.common.interfaces.InterstitialAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

class InterstitialDialogAdapter extends InterstitialAdapter {
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        com.lanlalin.ads.AdsManager.getInstance().loadMobInterstitialAd();
        String showAdForMoreGamesDateString = SharedUtils.getString(activity, "show.ad.more.dialog.date");
        int showAdForMoreGamesByDateTime = SharedUtils.getInt(activity, "show.ad.more.dialog.date.three.time", 0);
        // A null stored date never equals today's yyyy-MM-dd, so it passes the date test. The
        // counter must also be below 3: e.g. 2 becomes 3 and the message is sent, and later closes
        // send nothing, since this method only raises it.
        if (!DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd").equals(showAdForMoreGamesDateString) && showAdForMoreGamesByDateTime < 3){
            SharedUtils.putInt(activity, "show.ad.more.dialog.date.three.time", showAdForMoreGamesByDateTime + 1);
            Messenger.getDefault().sendNoMsg("ads.close.Interstitial.show.more.game.dialog");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d(AdsManager.TAG, "Interstitial ads is ready");
    }

    final Activity activity;

    InterstitialDialogAdapter(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    final AdsManager manager;
}
