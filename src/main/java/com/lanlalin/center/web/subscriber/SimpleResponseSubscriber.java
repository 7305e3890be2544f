/*
 * Decodes the response by its code and never refreshes the token, since retryCommand is always
 * null. Code 1 passes the data to onSuccess, and 1002 passes the data serialised to JSON as the
 * error message. Any other code passes the server message to onError.
 */
package com.lanlalin.center.web.subscriber;

import com.google.gson.Gson;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * 不重试的订阅器
 */
public class SimpleResponseSubscriber<T, R extends HttpResponse<T>>
        extends RetryResponseSubscriber<T, R> {

    public SimpleResponseSubscriber(OnResponseListener<T> listener) {
        super(listener, null);
    }

    @Override
    public void onNext(R response) {
        // A null listener drops the response.
        if (listener == null) {
            return;
        }
        if (response.getCode() == 1) {
            listener.onSuccess(response.getData());
        } else if (response.getCode() == 1002) {
            // Here the payload carries the error detail, so it is sent back to the caller as a
            // JSON string in place of the message.
            listener.onError(response.getCode(), new Gson().toJson(response.getData()));
        } else {
            listener.onError(response.getCode(), response.getMessage());
        }
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
