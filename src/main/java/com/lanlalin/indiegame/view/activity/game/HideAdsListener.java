/*
 * On the no-data hide-ads message, stores false in the multi-process is.show.ads flag and sends
 * game action 5 to the surface view. ShowAdsListener does the same with true and action 4.
 */
package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.bundle.MessageCallback;

class HideAdsListener implements MessageCallback {

    final IndieGameEchoesActivity activity;

    HideAdsListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall() {
        SharedUtils.putMultiProcessBoolean(activity, "is.show.ads", false);
        activity.mGLSurfaceView.onGameActionTrigger(5);
    }
}
