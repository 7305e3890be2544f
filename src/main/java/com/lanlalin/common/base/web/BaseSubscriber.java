package com.lanlalin.common.base.web;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.utils.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of a request that answers an HttpResponse. Each answer goes through
 * getOnResponseAdapter() to the listener. A failed request gives onServerError: the HTTP status,
 * HttpCode.NO_CONNECTED when the host cannot be reached, HttpCode.TIME_OUT on a timeout,
 * HttpCode.NOT_NET_ERROR for any other runtime failure and HttpCode.UN_KNOW else. When
 * isCheckNetwork() is true and there is no network, the request is dropped before it starts with
 * HttpCode.NO_CONNECTED.
 */
public abstract class BaseSubscriber<T, R extends HttpResponse<T>> extends Subscriber<R> {
    private final OnResponseListener<T> responseListener;

    public BaseSubscriber(OnResponseListener<T> listener) {
        this.responseListener = listener;
    }

    public abstract boolean isCheckNetwork();

    public IOnResponseAdapter<T> getOnResponseAdapter() {
        return new OnResponseAdapter<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isCheckNetwork() && !NetworkUtil.isNetworkConnected(BaseApplication.getContext())) {
            unsubscribe();
            if (responseListener != null) {
                responseListener.onServerError(HttpCode.NO_CONNECTED);
            }
        }
    }

    @Override
    public void onNext(R r) {
        getOnResponseAdapter().onResponse(r, responseListener);
    }

    @Override
    public void onError(Throwable e) {
        if (responseListener == null) {
            return;
        }
        int code;
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
        } else if (e instanceof retrofit2.adapter.rxjava.HttpException) {
            code = ((retrofit2.adapter.rxjava.HttpException) e).code();
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = HttpCode.NO_CONNECTED;
        } else if (e instanceof SocketTimeoutException) {
            code = HttpCode.TIME_OUT;
        } else if (e instanceof RuntimeException) {
            code = HttpCode.NOT_NET_ERROR;
        } else {
            code = HttpCode.UN_KNOW;
        }
        responseListener.onServerError(code);
        responseListener.onServerError(code, e);
    }

    @Override
    public void onCompleted() {
    }
}
