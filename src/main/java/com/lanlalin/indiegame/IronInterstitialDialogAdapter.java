package com.lanlalin.indiegame;

import android.app.Activity;
import android.util.Log;


import com.lanlalin.common.interfaces.InterstitialAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

/**
 * Interstitial listener for the Iron ad. It mirrors InterstitialDialogAdapter but reloads through
 * loadIronInterstitialAd. It reads and bumps the same date and counter keys, so both listeners
 * share one cap on the more-games dialog.
 */
class IronInterstitialDialogAdapter extends InterstitialAdapter {
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        com.lanlalin.ads.AdsManager.getInstance().loadIronInterstitialAd();
        String showAdForMoreGamesDateString = SharedUtils.getString(activity, "show.ad.more.dialog.date");
        int showAdForMoreGamesByDateTime = SharedUtils.getInt(activity, "show.ad.more.dialog.date.three.time", 0);
        // Sends the dialog message only when the saved date is not today and fewer than 3 sends
        // are counted. E.g. a saved count of 0 becomes 1. This method never writes the date key,
        // so that part of the test depends on code elsewhere.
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

    IronInterstitialDialogAdapter(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    final AdsManager manager;
}
