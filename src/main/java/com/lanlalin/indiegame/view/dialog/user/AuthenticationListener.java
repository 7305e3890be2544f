/*
 * Handles the reply to LoginHelper.authenticate. A successful reply carries the authentication
 * state as a numeric string, which is stored in AccountCenter and saved. The dialog is then
 * dismissed and a success toast shown. Errors pick a toast by code.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;

class AuthenticationListener extends OnResponseListener<String> {

    final LoginHelper helper;
    final AuthenticationDialog dialog;
    final Context context;

    AuthenticationListener(LoginHelper helper, AuthenticationDialog dialog, Context context) {
        this.helper = helper;
        this.dialog = dialog;
        this.context = context;
    }

    @Override public void onError(int errorCode, String errorMessage) {

        // 1008 gets its own message; 1009 and every other code fall through to the generic one.
        switch (errorCode) {
            case 1008:
                TipToast.showTip(context, R.string.authentication_wrong);
                break;
            case 1009:
            default:
                TipToast.showTip(context, R.string.authentication_error);
                break;
        }
    }

    @Override public void onServerError(int code) {
        TipToast.showTip(context, R.string.authentication_error);
    }

    @Override public void onSuccess(String result) {

        // parseInt throws NumberFormatException when the result is not a whole number, before
        // anything is saved.
        AccountCenter.newInstance().setAuthentication(Integer.parseInt(result));
        AccountCenter.putAccountInfo();

        // Only "1" is broadcast; "0", for example, is still stored but sends no message.
        if (result.equals("1")) {
            Messenger.getDefault().sendNoMsg("token.authentication.success");
        }
        // Dismissing only when shown avoids acting on a dialog the user has already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        TipToast.showSuccessTip(context, R.string.authentication_success);
    }
}
