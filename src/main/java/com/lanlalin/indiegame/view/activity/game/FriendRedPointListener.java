package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

/**
 * New friend requests: the game shows the red point on its friends button (game action 8; 9
 * clears it when the friends page opens).
 */
class FriendRedPointListener implements MessageDataCallback {

    final IndieGameEchoesActivity activity;

    FriendRedPointListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall(MessageBundle data) {
        if (activity.mGLSurfaceView != null) {
            activity.mGLSurfaceView.onGameActionTrigger(8);
        }
    }
}
