/*
 * Routes game detail actions to the IGameDetailService found at "/game/detail/service". When the
 * service is absent, void methods do nothing and their listeners and callbacks are never called.
 * Methods that return values fall back to an empty HashMap for the game map and null for the
 * fragment. Several wrappers forward to a service method with a different name, and one reorders
 * arguments, so check the forwarded call before changing either side.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.GameActionCallback;
import com.lanlalin.center.router.moduleApi.IGameDetailService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;

import java.util.HashMap;
import java.util.Map;

public class GameDetailManager {

    private static IGameDetailService gameDetailService;

    public static void init() {
        gameDetailService = (IGameDetailService) ServiceRouter.getService("/game/detail/service");
    }

    /**
     * Forwards to loadGameDetail.
     */
    public static void queryGameState(Context context, String gameId, long roomId, GameActionCallback gameActionCallback) {
        if (gameDetailService != null) {
            gameDetailService.loadGameDetail(context,gameId,roomId,gameActionCallback);
        }
    }

    /**
     * Forwards to requestGameDetail with the source id.
     */
    public static void fetchGame(Context context, String gameId, long from, OnResponseListener<Game> listener) {
        if (gameDetailService != null) {
            gameDetailService.requestGameDetail(context,gameId,from,listener);
        }
    }

    /**
     * Forwards to updateGame.
     */
    public static void enterGame(Context context, Game game) {
        if (gameDetailService != null) {
            gameDetailService.updateGame(context,game);
        }
    }

    /**
     * Forwards to openGameDetailWithLastPage; touristModeCode is passed as given.
     */
    public static void startGame(Context context, String from, Game game, String touristModeCode) {
        if (gameDetailService != null) {
            gameDetailService.openGameDetailWithLastPage(context,from,game,touristModeCode);
        }
    }

    /**
     * Forwards to queryGame; the DataCallback is typed to a single Game.
     */
    public static void loadGameList(Context context, String gameId, DataCallback<Game> dataCallback) {
        if (gameDetailService != null) {
            gameDetailService.queryGame(context,gameId,dataCallback);
        }
    }

    /**
     * Forwards to requestGameAuth with the room and source ids.
     */
    public static void fetchMiniGameToken(Context context, String gameId, long roomId, long from, OnResponseListener<MiniGameToken> listener) {
        if (gameDetailService != null) {
            gameDetailService.requestGameAuth(context, gameId, roomId, from, listener);
        }
    }

    /**
     * The fallback is a new mutable HashMap on each call, so anything written into it is lost.
     */
    public static Map<String, String> getGameMap() {
        return gameDetailService != null ? gameDetailService.getGameMapConfig() : new HashMap<>();
    }

    public static Fragment getGameFragment() {
        return gameDetailService != null ? gameDetailService.createHomeGameDetailFragment() : null;
    }

    /**
     * The service takes from before gameId, which is the reverse of this method's parameter order.
     */
    public static void openGameDetail(Context context, String gameId, String from,String msgType) {
        if (gameDetailService != null) {
            gameDetailService.openGameDetailById(context, from, gameId, msgType);
        }
    }

    /**
     * Forwards to openGameDetailWithRamCheck.
     */
    public static void joinGame(Context context, String gameId,String from) {
        if (gameDetailService != null) {
            gameDetailService.openGameDetailWithRamCheck(context, gameId,from);
        }
    }

    /**
     * Forwards to trackEvent with the id, name and source.
     */
    public static void openGameWebView(Context context, String gameId,String gameName,String from) {
        if (gameDetailService != null) {
            gameDetailService.trackEvent(context, gameId,gameName,from);
        }
    }

    /**
     * Forwards to openGameDetail with the Game object.
     */
    public static void shareGame(Context context, String from, Game game) {
        if (gameDetailService != null) {
            gameDetailService.openGameDetail(context, from, game);
        }
    }

}
