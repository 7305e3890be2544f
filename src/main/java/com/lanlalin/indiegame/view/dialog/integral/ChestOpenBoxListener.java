/*
 * Adapts the open-box response to a ResultCallback. On success the ChestOpenBox is forwarded.
 * Request errors and HTTP failures only show toasts and never reach the callback, so a caller
 * waiting on it gets no call when the request fails.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

class ChestOpenBoxListener extends OnResponseListener<ChestOpenBox> {
    final ChestBoxOpener boxOpener;
    final ResultCallback callback;
    final Context context;

    ChestOpenBoxListener(ChestBoxOpener boxOpener, ResultCallback callback, Context context) {
        this.boxOpener = boxOpener;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(ChestOpenBox data) {
        callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String message) {
        // Request errors are turned into messages by the chest error handler, using the code
        // alone; the message text is not used.
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int errorCode) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, errorCode));
    }
}
