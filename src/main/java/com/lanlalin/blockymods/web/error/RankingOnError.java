package com.lanlalin.blockymods.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;

/**
 * Error tips for the ranking endpoints (RankingApi). No code of these endpoints has its own text, so every code goes to
 * ServerOnError, named as coming from this class.
 */
public class RankingOnError {

    public static void showErrorTip(Context context, int errorCode) {
        ServerOnError.showOnServerError(context, errorCode, RankingOnError.class.getName());
    }

    public static void showOnServerError(Context context, int status) {
        ServerOnError.showOnServerError(context, status, RankingOnError.class.getName());
    }
}
