/*
 * Timer task that sends the show-ads message through MessageCenter when AdsManager reports a video
 * ad is ready; otherwise it does nothing.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.messager.MessageCenter;

import java.util.TimerTask;

class AdsCheckTask extends TimerTask{
    final StartGameViewModel viewModel;

    AdsCheckTask(StartGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (AdsManager.getInstance().isVideoReady()){
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.ads");
        }
    }
}
