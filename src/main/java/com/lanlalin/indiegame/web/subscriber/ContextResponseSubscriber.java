/*
 * Extends ResponseSubscriber with a hook around a loading dialog. When showLoading is true,
 * onStart initialises DialogManager with the stored context, and both onNext and onError dismiss
 * its progress, each before handing control to the base class. Error classification and token
 * refresh stay in ResponseSubscriber.
 */
package com.lanlalin.indiegame.web.subscriber;

import android.content.Context;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.helper.DialogManager;

public class ContextResponseSubscriber<T, R extends HttpResponse<T>> extends ResponseSubscriber<T,R> {

    private Context context;
    private boolean showLoading;
    /**
     * The context is kept only for DialogManager.onInit in onStart.
     */
    public ContextResponseSubscriber(Context context, OnResponseListener<T> listener, ReplyCommand command) {
        super(listener, command);
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            DialogManager.getInstance().dismissProgress();
        }
        super.onError(e);
    }

    @Override
    public void onStart() {
        if (showLoading) {
            DialogManager.getInstance().onInit(this.context);
        }
        super.onStart();
    }

    @Override
    public void  onNext(R r) {
        if (showLoading) {
            DialogManager.getInstance().dismissProgress();
        }
        super.onNext(r);
    }


}
