package com.lanlalin.common.utils;

import android.content.Context;

import com.lanlalin.common.R;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.config.HttpCode;

import rx.functions.Action0;

/**
 * Helpers of the web wrappers: the retry command replayed after the token is renewed, the text
 * shown for an error code, and the failure that makes retryWhen try again.
 */
public class HttpUtils {

    public static ReplyCommand getRetryCommand(OnResponseListener listener, Action0 retry) {
        return new ReplyCommand(retry);
    }

    public static String getHttpErrorMsg(Context context, int code) {
        int resId;
        switch (code) {
            case HttpCode.NO_CONNECTED:
            case HttpCode.NOT_NET_ERROR:
                resId = R.string.common_http_no_network;
                break;
            case HttpCode.TIME_OUT:
            case HttpCode.TIMEOUT:
            case HttpCode.NET_ERROR:
                resId = R.string.common_http_timeout;
                break;
            case HttpCode.NET_BUSY:
            case HttpCode.NET_CANT_USE:
                resId = R.string.common_http_busy;
                break;
            case HttpCode.SERVER_ERROR:
            case HttpCode.INNER_ERROR:
                resId = R.string.common_http_server_error;
                break;
            case HttpCode.AUTH_FAILED:
                resId = R.string.common_http_auth_failed;
                break;
            default:
                return context.getString(R.string.common_http_unknown_error, code);
        }
        return context.getString(resId);
    }

    /**
     * Throws for the codes of a busy or failing server, so the request is tried again.
     */
    public static void throwException(int code) {
        switch (code) {
            case HttpCode.INNER_ERROR:
            case HttpCode.TIME_OUT:
            case HttpCode.NET_BUSY:
            case HttpCode.SERVER_ERROR:
            case HttpCode.NET_CANT_USE:
            case HttpCode.NET_ERROR:
                throw new IllegalStateException("server answered code " + code);
            default:
                break;
        }
    }
}
