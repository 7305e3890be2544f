/*
 * Checks an email before asking for a password reset. Null or empty input, and input that fails
 * the email pattern check, each show a tip and stop there. Otherwise the reset request is sent
 * with a listener that reports the result as toasts.
 */
package com.lanlalin.indiegame.view.dialog.forgetpassword;

import android.content.Context;

import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class ForgetPasswordEmailSender {

    public void sendResetEmail(Context context, String email) {
        if (email == null || email.isEmpty()) { //if no email is input
            TipToast.showTip(context, R.string.change_password_email_empty);
            return;
        }

        if (!CommonHelper.isEmail(email)) {
            TipToast.showTip(context, R.string.bind_email_pattern_error);
            return;
        }
        UserWebApi.resetPassword(context, email, new ChangePasswordEmailListener(this, context));
    }

}
