package com.lanlalin.common.base.web;

/**
 * A listener that also gets the data of a response whose code is not success. By default that
 * goes to onError.
 */
public abstract class OnResponseDataListener<T> extends OnResponseListener<T> {

    public void onErrorWithData(int code, String message, T data) {
        onError(code, message);
    }
}
