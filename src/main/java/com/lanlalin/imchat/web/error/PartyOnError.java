package com.lanlalin.imchat.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;

/**
 * Error tips of the party endpoints (party auth and existence checks). No code has its own text,
 * so business errors and server errors both go to ServerOnError, named as coming from this class.
 */
public class PartyOnError {

    public static void showErrorTip(Context context, int errorCode) {
        ServerOnError.showOnServerError(context, errorCode, PartyOnError.class.getName());
    }

    public static void showServerError(Context context, int responseCode) {
        ServerOnError.showOnServerError(context, responseCode);
    }
}
