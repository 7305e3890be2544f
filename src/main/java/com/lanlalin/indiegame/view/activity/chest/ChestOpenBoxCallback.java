/*
 * Passes the open-box web response on to the caller's ResultCallback. A successful ChestOpenBox
 * goes through unchanged. Application errors are shown by ChestWebErrorHandler, and server errors
 * as a toast from the HTTP code. Neither failure path calls the callback, so the caller hears
 * nothing when opening fails.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

class ChestOpenBoxCallback extends OnResponseListener<ChestOpenBox> {
    final ChestModel model;
    final ResultCallback<ChestOpenBox> callback;
    final Context context;

    ChestOpenBoxCallback(ChestModel model, ResultCallback<ChestOpenBox> callback, Context context) {
        this.model = model;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(ChestOpenBox chestRewardInfo) {
        // The result is passed as is; showing any reward is left to the caller.
        callback.onSuccess(chestRewardInfo);
    }

    @Override
    public void onError(int code, String message) {
        // Only the code is used; the server message is dropped.
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
