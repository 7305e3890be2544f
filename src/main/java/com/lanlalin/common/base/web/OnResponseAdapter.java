package com.lanlalin.common.base.web;

import com.lanlalin.common.config.HttpCode;

/**
 * The default rule: code HttpCode.SUCCESS gives onSuccess with the data, any other code gives
 * onError with the code and the message (onErrorWithData for an OnResponseDataListener).
 */
public class OnResponseAdapter<T> implements IOnResponseAdapter<T> {

    @Override
    public void onResponse(HttpResponse<T> response, OnResponseListener<T> listener) {
        if (listener == null) {
            return;
        }
        if (response.getCode() == HttpCode.SUCCESS) {
            listener.onSuccess(response.getData());
        } else if (listener instanceof OnResponseDataListener) {
            ((OnResponseDataListener<T>) listener).onErrorWithData(response.getCode(), response.getMessage(), response.getData());
        } else {
            listener.onError(response.getCode(), response.getMessage());
        }
    }
}
