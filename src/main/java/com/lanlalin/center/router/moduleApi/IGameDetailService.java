package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;

import java.util.Map;

/**
 * Module contract for game detail and launch. Results come back through OnResponseListener,
 * DataCallback or GameActionCallback; only the two getters at the end return values.
 */
public interface IGameDetailService extends IBaseService {

    void openGameDetail(Context context, String gameJson, String startTime, String startCode);

    void openGame(Context context, String key, String defaultValue);

    /**
     * userId and startTime are longs; packageName selects the game.
     */
    void requestMiniGameToken(Context context, String packageName, long userId, long startTime, OnResponseListener<MiniGameToken> listener);

    void requestGame(Context context, String packageName, long userId, OnResponseListener<Game> listener);

    void requestGameWithCallback(Context context, String userJson, DataCallback<Game> callback);

    void joinGame(Context context, String json, Game game);

    void playGame(Context context, Game game);

    void openGameWithSource(Context context, String json, String startTime, String startCode);

    void openGameWithCallback(Context context, String json, long userId, GameActionCallback callback);

    void openGameWithTag(Context context, String json, Game game, String userJson);

    Fragment getGameFragment();

    /**
     * Returns game config as a String-to-String map.
     */
    Map<String, String> getGameMapConfig();
}
