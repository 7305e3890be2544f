package com.lanlalin.center.web.error;

import android.content.Context;

/**
 * Handler of a failed request (onServerError): the generic server-error tip.
 */
public class ServerErrorHandler {

    public static void handleError(Context context, int code) {
        ServerOnError.showOnServerError(context, code, ServerErrorHandler.class.getName());
    }
}
