/*
 * Handles the reply to the set-password request. On success it marks the account as logged in,
 * with a password and the visitor nickname, and saves it. It then tells listeners of
 * "token.login.success" and cancels the dialog. Failures only show a toast.
 */
package com.lanlalin.indiegame.view.dialog.password;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class SetPasswordListener extends OnResponseListener {

    final SetPasswordHelper helper;
    final Context context;
    final Dialog dialog;

    SetPasswordListener(SetPasswordHelper helper, Context context, Dialog dialog) {
        this.helper = helper;
        this.context = context;
        this.dialog = dialog;
    }

    @Override public void onError(int code, String message) {
        TipToast.showTip(context, R.string.account_password_set_password_failed);
    }

    @Override public void onServerError(int code) {
        // Server failures show the message HttpUtils maps from the HTTP code, unlike request
        // errors, which share one fixed text.
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }

    @Override public void onSuccess(Object data) {
        AccountCenter.newInstance().nickName.set(context.getString(R.string.more_fragment_visitor));
        AccountCenter.newInstance().login.set(true);
        AccountCenter.newInstance().hasPassword.set(true);
        // The account is saved only after all three fields are set, so the stored account matches
        // them.
        AccountCenter.putAccountInfo();
        TipToast.showSuccessTip(context, R.string.account_register_success);
        Messenger.getDefault().sendNoMsg("token.login.success");
        // This is the dialog passed along from SetPasswordHelper; closing it last ends the flow
        // after the message is sent.
        dialog.cancel();
    }
}
