/*
 * Handles the reply to an auth-token renewal started by SetPasswordHelper.register. On success it
 * clears the stored account, fills AccountCenter from the response and saves it. When a dialog was
 * given, it then puts the new user id on the form and sets the password through the helper, so the
 * password request follows account creation. Without a dialog it asks the main screen to change
 * page instead. Any failure only shows a toast.
 */
package com.lanlalin.indiegame.view.dialog.password;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

class CreateAccountListener extends OnResponseListener<AuthTokenResponse> {

    final SetPasswordHelper helper;
    final Dialog dialog;
    final SetPasswordForm form;
    final Context context;

    CreateAccountListener(SetPasswordHelper helper, Dialog dialog, SetPasswordForm form, Context context) {
        this.helper = helper;
        this.dialog = dialog;
        this.form = form;
        this.context = context;
    }

    @Override public void onSuccess(AuthTokenResponse response) {

        // logout runs first so that no field from the previous account survives beside the new
        // token.
        AccountCenter.logout();
        AccountCenter.newInstance().hasBinding.set(response.isHasBinding());
        AccountCenter.newInstance().userId.set(response.getUserId());
        AccountCenter.newInstance().token.set(response.getAccessToken());
        AccountCenter.newInstance().login.set(true);
        AccountCenter.putAccountInfo();

        if (dialog != null) {

            // The password request needs the id of the account just created, which the form does
            // not hold until now.
            form.setUserId(response.getUserId());
            helper.setPassword(context, dialog, form);
        }else {
            MessageBundle bundle = new MessageBundle();
            // The receiver of this message reads the page key from the bundle.
            bundle.putInt("page", 3);
            MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
        }
    }

    @Override public void onError(int errorCode, String message) {
        TipToast.showTip(context, R.string.create_account_failed);
    }

    @Override public void onServerError(int code) {
        TipToast.showTip(context, R.string.create_account_failed);
    }
}
