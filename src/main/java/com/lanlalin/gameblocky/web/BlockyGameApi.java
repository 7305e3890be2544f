package com.lanlalin.gameblocky.web;

import android.content.Context;

import com.lanlalin.blocky.router.BaseGameRouter;
import com.lanlalin.blocky.router.GameRouter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.MiniGameToken;

/**
 * The engine surface's mini-game requests (token and map, dispatch, following a player), made by
 * MiniGameDispatcher. A mini game the engine names as "<gameId>.<mapName>" runs in the game
 * gameId on the map mapName; a plain game id names the game alone. The answers reach the engine as
 * the app's entities of them (center.entity).
 */
public class BlockyGameApi {

    /** The game of a mini-game id: "g1065.skyblock" gives "g1065". */
    public static String splitSubGameId(String gameId) {
        if (gameId == null) {
            return null;
        }
        int dot = gameId.indexOf('.');
        return dot < 0 ? gameId : gameId.substring(0, dot);
    }

    /** The map of a mini-game id, or null for a plain game id. */
    private static String subMapName(String gameId) {
        int dot = gameId == null ? -1 : gameId.indexOf('.');
        return dot < 0 ? null : gameId.substring(dot + 1);
    }

    /** The token of the mini game and its map (resetSn is the engine's serial of the reset). */
    public static void loadMiniGameMap(Context context, long targetUserId, String gameId, String resetSn,
                                       OnResponseListener<MiniGameToken> listener) {
        MiniGameDispatcher.requestMiniGameToken(context, targetUserId, splitSubGameId(gameId), subMapName(gameId), as(MiniGameToken.class, listener));
    }

    /** A game server for the mini game, away from ip (the server being left). */
    public static void getMiniGameDispatch(Context context, long targetUserId, String gameId, String resetSn, String ip,
                                           String region, String proxyIp, OnResponseListener<Dispatch> listener) {
        MiniGameDispatcher.requestTargetMiniGameDispatch(context, targetUserId, splitSubGameId(gameId), subMapName(gameId),
                ip, null, null, as(Dispatch.class, listener));
    }

    /** A game server from the dispatch address of the game's token, in the region of it. */
    public static void loadMiniGameDispatch(String dispatchUrl, String token, long targetUserId, int region, String mapId,
                                            String resetIp, String targetGameId, String country, String fastStartGameMode,
                                            int startParams, OnResponseListener<Dispatch> listener) {
        MiniGameDispatcher.requestMiniGameDispatch(BaseApplication.getContext(), dispatchUrl, token, targetUserId, region,
                mapId, resetIp, targetGameId, as(Dispatch.class, listener));
    }

    /** The server of the game the player targetUserId is in, for the current game. */
    public static void followGame(String moduleId, long targetUserId, OnResponseListener<Dispatch> listener) {
        BaseGameRouter router = GameRouter.getInstance();
        String gameId = router == null ? null : router.getGameParams().getGame().getGameId();
        MiniGameDispatcher.requestTargetMiniGameDispatch(BaseApplication.getContext(), targetUserId, gameId, null,
                null, null, null, as(Dispatch.class, listener));
    }

    /** Hands the dispatcher's answer on as the engine's entity of it (the same fields). */
    private static <A, B> OnResponseListener<A> as(Class<B> type, OnResponseListener<B> listener) {
        return new OnResponseListener<A>() {
            @Override
            public void onSuccess(A data) {
                listener.onSuccess(data == null ? null : CommonHelper.formatObject(data, type));
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        };
    }
}
