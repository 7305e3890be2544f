package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

/**
 * New mail: the game shows the red point on its inbox button (game action 6; 7 clears it when
 * the inbox opens).
 */
class EmailRedPointListener implements MessageDataCallback {

    final IndieGameEchoesActivity activity;

    EmailRedPointListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall(MessageBundle data) {
        if (activity.mGLSurfaceView != null) {
            activity.mGLSurfaceView.onGameActionTrigger(6);
        }
    }
}
