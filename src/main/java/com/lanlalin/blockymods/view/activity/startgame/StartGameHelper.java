package com.lanlalin.blockymods.view.activity.startgame;

import android.app.Activity;
import android.os.Bundle;

import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.view.fragment.main.JoinGameHelper;
import com.lanlalin.center.utils.GameIdUtils;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;

/**
 * The host's side of GameRouteManager: starts the games that other modules ask for through the
 * Messenger (join a friend's game, start a game from an invite's parameters). init binds the
 * handlers to the host activity of the logged-in session.
 */
public class StartGameHelper {

    /**
     * Owner of the registrations, so a new init replaces the previous activity's handlers.
     */
    private static final Object RECIPIENT = new Object();

    private StartGameHelper() {
    }

    public static void init(Activity activity) {
        Messenger messenger = Messenger.getDefault();
        messenger.unregister(RECIPIENT);
        messenger.register(RECIPIENT, "token.join.friend.game", Long.class,
                friendId -> JoinGameHelper.joinFriendGame(activity, friendId, false, null, true));
        messenger.register(RECIPIENT, "token.start.game.with.extra", Bundle.class,
                bundle -> startGameWithExtra(activity, bundle));
    }

    /**
     * Starts the game an invite names, with the invite's start parameters and extra.
     */
    private static void startGameWithExtra(Activity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing() || bundle == null) {
            return;
        }
        Game game = new Game();
        game.setGameId(GameIdUtils.getRealGameId(bundle.getString("gameType")));
        game.setIsNewEngine(bundle.getInt("isNewEngine"));
        game.setIsUgc(bundle.getInt("isUgc"));
        game.setStartParams(bundle.getString("startParams"));
        // Page type 3, a friend's game (as GameLauncher numbers them): type 1 is a party's game,
        // which opens its party room instead of entering.
        NavigationUtils.enterGameWithUpload(activity, game, null, bundle.getString("extra"), null, null, 3, "", "invite");
    }
}
