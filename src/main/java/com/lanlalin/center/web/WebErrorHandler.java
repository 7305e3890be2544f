package com.lanlalin.center.web;

import android.content.Context;

/**
 * Handler of an answer with an error code (onError) from the account endpoints.
 */
public class WebErrorHandler {

    public static void handleError(Context context, int code) {
        UserOnError.showErrorTip(context, code);
    }
}
