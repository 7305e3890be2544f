package com.lanlalin.blockymods.logic.recommend;

import android.content.Context;

import com.lanlalin.common.utils.InProcessSharedUtils;

/**
 * The day's game recommendation that GameRecommendDialog shows: a closed recommendation is kept
 * per source and game, a cancelled one ends the recommendation for this run.
 */
public class GameRecommendLogic {

    private static final String CLOSED_KEY = "game.recommend.closed.";

    private static boolean cancelled;

    public static void onCancel() {
        cancelled = true;
    }

    public static void onClose(Context context, String gameId, String source) {
        InProcessSharedUtils.putBoolean(context, CLOSED_KEY + source + "." + gameId, true);
    }
}
