/*
 * Turns the result of a password reset email request into toasts. Request errors go to the bind
 * error handler by code, HTTP-level failures show the message mapped from the status code, and
 * success shows a confirmation string. Nothing is passed back to the caller.
 */
package com.lanlalin.indiegame.view.dialog.forgetpassword;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.WebErrorHandler2;

class ChangePasswordEmailListener extends OnResponseListener {
    final ForgetPasswordEmailSender sender;
    final Context context;

    ChangePasswordEmailListener(ForgetPasswordEmailSender sender, Context context) {
        this.sender = sender;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        WebErrorHandler2.showBindError(context, code);
    }

    @Override
    public void onServerError(int errorCode) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, errorCode));
    }

    @Override
    public void onSuccess(Object o) {
        TipToast.showSuccessTip(context, R.string.change_password_email_success);
    }
}
