/*
 * Timer task that checks whether ads should be shown for the current user and sends the show-ads
 * or hide-ads message to match, logging the result each time.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.messager.MessageCenter;

import java.util.TimerTask;

class AdsStatusTask extends TimerTask {
    final StartGameViewModel viewModel;

    AdsStatusTask(StartGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The timer runs run off the main thread, so the check and the sends are posted to the
        // activity's UI thread. viewModel.activity must be set when the timer fires.
        viewModel.activity.runOnUiThread(() -> {
            if (AdsManager.getInstance().shouldShowAds(viewModel.activity, AccountCenter.newInstance().userId.get())) {
                MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.ads");
                Log.e("isShowAds", "true");
            } else {
                MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.hide.ads");
                Log.e("isShowAds", "false");
            }
        });
    }
}
