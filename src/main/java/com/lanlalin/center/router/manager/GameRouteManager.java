package com.lanlalin.center.router.manager;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.common.messenger.Messenger;

/**
 * Starts games from outside the game module: asks the host (Messenger) to join a friend's game or
 * start a game with invitation data.
 */
public class GameRouteManager {

    public static void joinFriendGame(Context context, long friendId) {
        Messenger.getDefault().send(friendId, "token.join.friend.game");
    }

    public static void startGameWithExtra(Context context, String gameType, int isNewEngine, int isUgc, String startParams, String extra) {
        Bundle bundle = new Bundle();
        bundle.putString("gameType", gameType);
        bundle.putInt("isNewEngine", isNewEngine);
        bundle.putInt("isUgc", isUgc);
        bundle.putString("startParams", startParams);
        bundle.putString("extra", extra);
        Messenger.getDefault().send(bundle, "token.start.game.with.extra");
    }
}
