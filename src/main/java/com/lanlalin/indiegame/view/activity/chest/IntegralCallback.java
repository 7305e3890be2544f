/*
 * Handles the response that carries the user's chest integral. On success the value is written
 * into the shared ChestCenter integral field and then passed to the caller. Application errors go
 * to ChestWebErrorHandler and server errors become a toast. Neither failure path touches
 * ChestCenter or the callback, so the last stored value stays.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.ChestCenter;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

class IntegralCallback extends OnResponseListener<Integer> {
    final ChestModel model;
    final ResultCallback<Integer> callback;
    final Context context;

    IntegralCallback(ChestModel model, ResultCallback<Integer> callback, Context context) {
        this.model = model;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Integer integer) {
        // The shared field is set before the callback runs, so observers of ChestCenter and the
        // caller see the same value.
        ChestCenter.newInstance().integral.set(integer);
        callback.onSuccess(integer);
    }

    @Override
    public void onError(int code, String message) {
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
