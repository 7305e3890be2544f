/*
 * Adds an optional loading state to RetryResponseSubscriber: when showLoading is true, onStart
 * calls CenterManager init with the context, and onNext or onError calls release, so a request
 * that started loading ends it on either outcome. Everything else, including the 401 token
 * refresh, is inherited. UserWebApi.setPassword uses it.
 */
package com.lanlalin.center.web.subscriber;

import android.content.Context;

import com.lanlalin.center.data.CenterManager;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

/**
 * 带loading的订阅器
 */
public class LoadingResponseSubscriber<T, R extends HttpResponse<T>>
        extends RetryResponseSubscriber<T, R> {

    private boolean showLoading;
    private Context context;

    public LoadingResponseSubscriber(Context context, OnResponseListener<T> listener,
                                     ReplyCommand retryCommand, boolean showLoading) {
        super(listener, retryCommand);
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onError(Throwable throwable) {
        // Released before the parent maps the error, so the loading state ends even when the
        // parent returns early for a null listener.
        if (showLoading) {
            CenterManager.getInstance().release();
        }
        super.onError(throwable);
    }

    @Override
    public void onStart() {
        if (showLoading) {
            CenterManager.getInstance().init(context);
        }
        super.onStart();
    }

    @Override
    public void onNext(R response) {
        // Released before the response is passed on, whatever code it carries.
        if (showLoading) {
            CenterManager.getInstance().release();
        }
        super.onNext(response);
    }
}
