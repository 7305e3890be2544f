package com.lanlalin.common.base.web;

/**
 * Callback of one web request: onSuccess with the data of a response whose code is
 * HttpCode.SUCCESS, onError with any other code and the server's message, onServerError when the
 * request itself failed (HTTP status, or a local code such as HttpCode.NO_CONNECTED).
 */
public abstract class OnResponseListener<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String message);

    public abstract void onServerError(int code);

    /**
     * Called after onServerError(code) with the failure that caused it.
     */
    public void onServerError(int code, Throwable throwable) {
    }

    /**
     * Called before a failed request is sent again (after the sign-in was renewed).
     */
    public void retry() {
    }
}
