package com.lanlalin.blocky.service;

import android.content.Context;

import com.lanlalin.common.utils.SharedUtils;

/**
 * App-side record of the game session: the host sets it up at start, the game router marks the
 * engine started and the game starter marks the game exited. "game.is.running" is the flag the
 * game activity and the host read; a value left over from a process that died in a game is cleared
 * at start, since no game runs before the host has started one.
 */
public class GameService {

    private static Context appContext;
    private static volatile boolean gameStarted;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if (!gameStarted) {
            SharedUtils.putBoolean(appContext, "game.is.running", false);
        }
    }

    public static void onGameStart() {
        gameStarted = true;
    }

    public static void onGameExit(Context context) {
        gameStarted = false;
        SharedUtils.putBoolean(context != null ? context : appContext, "game.is.running", false);
    }
}
