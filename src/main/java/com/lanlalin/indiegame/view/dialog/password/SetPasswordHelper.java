/*
 * Validates a SetPasswordForm and sends it to UserWebApi. validateAndSubmit is the entry point. In
 * safe mode it calls setPassword directly; otherwise it calls register, whose listener later calls
 * setPassword with the new user id filled in.
 */
package com.lanlalin.indiegame.view.dialog.password;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class SetPasswordHelper {

    /**
     * The false argument is passed unchanged to UserWebApi.setPassword.
     */
    final void setPassword(Context context, Dialog dialog, SetPasswordForm form) {
        UserWebApi.setPassword(context, false, form, new SetPasswordListener(this, context, dialog));
    }

    public void validateAndSubmit(Context context, Dialog dialog, SetPasswordForm form, boolean safeMode) {
        // An empty string passes this check and is caught by the length check below.
        if (form.getPassword() == null) {
            TipToast.showTip(context, R.string.account_confirm_password_empty);
            return;
        }
        // For example, "abc12" has length 5 and is rejected, while six characters pass.
        if (form.getPassword().length() < 6) {
            TipToast.showTip(context, R.string.account_password_less_6);
            return;
        }
        // A null confirm password never equals the password, so it also lands here.
        if (!form.getPassword().equals(form.getConfirmPassword())) {
            TipToast.showTip(context, R.string.account_password_not_compare);
            return;
        }

        // Safe mode sets the password directly; otherwise a new account is created first
        if (safeMode) {
            setPassword(context, dialog, form);
        } else {
            register(context, dialog, form);
        }
    }

    public void register(Context context, Dialog dialog, SetPasswordForm form) {

        UserWebApi.renewAuthToken(context, new CreateAccountListener(this, dialog, form, context));
    }
}
