package com.lanlalin.blockymods.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;

/**
 * Error tips for the friend match endpoint (GeoApi). No code of it has its own text, so every code
 * goes to ServerOnError, named as coming from this class.
 */
public class GeoOnError {

    public static void showErrorTip(Context context, int errorCode) {
        ServerOnError.showOnServerError(context, errorCode, GeoOnError.class.getName());
    }
}
