/*
 * Handles the reply to setting a password. On success it marks the shared account as having a
 * password, calls putAccountInfo and shows a success toast, without closing the screen. Errors
 * show a fixed failure tip or a message built from the HTTP code.
 */
package com.lanlalin.indiegame.view.fragment.setpassword;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

class SetPasswordListener extends OnResponseListener {

    final PasswordSubmitter presenter;
    final Context context;

    SetPasswordListener(PasswordSubmitter presenter,Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        // The server's code and message are ignored, so every application error shows the same
        // tip.
        TipToast.showTip(context, R.string.account_password_set_password_failed);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context,code));
    }

    @Override
    public void onSuccess(Object o) {
        AccountCenter.newInstance().hasPassword.set(true);
        AccountCenter.putAccountInfo();
        TipToast.showSuccessTip(context, R.string.account_password_set_password_success);
    }
}
