package com.lanlalin.blockymods.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;

/**
 * Error tips for the friend endpoints (FriendApi). No code of these endpoints has its own text, so every code goes to
 * ServerOnError, named as coming from this class.
 */
public class FriendOnError {

    public static void showErrorTip(Context context, int errorCode) {
        ServerOnError.showOnServerError(context, errorCode, FriendOnError.class.getName());
    }
}
