/*
 * On the no-data show-ads message, stores true in the multi-process is.show.ads flag and sends
 * game action 4 to the surface view. HideAdsListener does the reverse with false and action 5.
 */
package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.bundle.MessageCallback;

class ShowAdsListener implements MessageCallback {

    final IndieGameEchoesActivity activity;

    ShowAdsListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall() {
        SharedUtils.putMultiProcessBoolean(activity, "is.show.ads", true);
        activity.mGLSurfaceView.onGameActionTrigger(4);
    }
}
