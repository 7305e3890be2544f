/*
 * Contract for game details. It opens detail screens by id or by Game, optionally with a source
 * and last page tag. It loads a Game through OnResponseListener, DataCallback or
 * GameActionCallback, requests a MiniGameToken, and builds the home detail Fragment. Most methods
 * take the game id as a String, and getGameMapConfig returns a Map of String to String.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;

import java.util.Map;

public interface IGameDetailService extends IBaseService {

    void openGameDetailById(Context context, String source, String gameId, String lastPageTag);

    void openGameDetailWithRamCheck(Context context, String source, String gameId);

    /**
     * gameId and appId are longs; packageName selects the game.
     */
    void requestGameAuth(Context context, String packageName, long gameId, long appId, OnResponseListener<MiniGameToken> listener);

    void requestGameDetail(Context context, String gameId, long userId, OnResponseListener<Game> listener);

    void queryGame(Context context, String gameId, DataCallback<Game> callback);

    void openGameDetail(Context context, String source, Game game);

    void updateGame(Context context, Game game);

    /**
     * Takes the same source, gameId and lastPageTag arguments after the Context as
     * openGameDetailById.
     */
    void trackEvent(Context context, String source, String gameId, String lastPageTag);

    void loadGameDetail(Context context, String packageName, long gameId, GameActionCallback callback);

    void openGameDetailWithLastPage(Context context, String source, Game game, String lastPageTag);

    Fragment createHomeGameDetailFragment();

    Map<String, String> getGameMapConfig();
}
