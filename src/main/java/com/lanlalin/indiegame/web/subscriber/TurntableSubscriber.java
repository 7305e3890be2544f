/*
 * Subscriber for responses whose payload is a List, built on ResponseSubscriber. onNext checks the
 * response code first. Codes 1004 through 1007 are logged and go no further, so the listener never
 * sees them, and every other code passes to the base onNext. Errors take the base path, which maps
 * them to codes or starts a token refresh.
 */
package com.lanlalin.indiegame.web.subscriber;

import android.content.Context;
import android.util.Log;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.helper.DialogManager;

import java.util.List;

/**
 * When showLoading is set, the loading dialog is shown for the life of the call and released on
 * both result and error.
 */
public class TurntableSubscriber<T, R extends HttpResponse<List<T>>> extends ResponseSubscriber<List<T>,R> {

    private Context context;
    private boolean showLoading;
    public TurntableSubscriber(Context context, OnResponseListener<List<T>> listener, ReplyCommand command, boolean showLoading) {
        super(listener, command);
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            DialogManager.getInstance().onRelease();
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
            DialogManager.getInstance().onRelease();
        }
        // The dialog is released before this switch, so it is gone even for the codes that stop
        // here; for example, a response with code 1005 only writes an empty error log.
        switch (r.getCode()) {
            case 1004:
                Log.e("onNext","");
                break;
            case 1005:
                Log.e("onNext","");
                break;
            case 1006:
                Log.e("onNext","");
                break;
            case 1007:
                Log.e("onNext","");
                break;
            default:
                super.onNext(r);
                break;
        }
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
