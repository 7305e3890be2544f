/*
 * Passes a chest-box-info web response on to the caller's ResultCallback. A successful
 * ChestBoxInfo goes straight through. Application errors are shown by ChestWebErrorHandler, and
 * server errors as a toast built from the HTTP code. Neither failure path calls the caller's
 * callback, so a caller waiting on it gets nothing when the request fails.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.ChestBoxInfo;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

class ChestBoxInfoCallback extends OnResponseListener<ChestBoxInfo> {
    final ChestModel model;
    final ResultCallback<ChestBoxInfo> callback;
    final Context context;

    ChestBoxInfoCallback(ChestModel model, ResultCallback<ChestBoxInfo> callback, Context context) {
        this.model = model;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(ChestBoxInfo chestBoxInfo) {
        callback.onSuccess(chestBoxInfo);
    }

    @Override
    public void onError(int code, String message) {
        // The message argument is ignored; only the code decides what ChestWebErrorHandler shows.
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
