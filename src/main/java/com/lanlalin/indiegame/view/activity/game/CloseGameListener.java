package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

/**
 * The app asked the match to end: the game activity closes.
 */
class CloseGameListener implements MessageDataCallback {

    final IndieGameEchoesActivity activity;

    CloseGameListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall(MessageBundle data) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
