/*
 * Starts the account requests behind the login and authentication dialogs and wires each one to
 * its listener. login checks the form locally and then sends it. LoginResponseListener calls
 * updateUserInfo on success, and UpdateUserInfoListener may in turn call fetchAccountInfo, so one
 * login chains up to three requests that share this helper and the dialog.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.entity.AuthenticationEntity;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;

public class LoginHelper {

    public void login(Context context, Dialog dialog, LoginRegisterAccountForm form) {
        // TextUtils.isEmpty treats null and "" alike, so both stop here.
        if (TextUtils.isEmpty(form.getUid())) {
            TipToast.showTip(context, R.string.account_account_empty);
            return;
        }
        if (TextUtils.isEmpty(form.getPassword())) {
            TipToast.showTip(context, R.string.account_password_empty);
            return;
        }
        // Five characters, as in "pass1", fail. This check runs only after the empty check, so
        // length is never called on null.
        if (form.getPassword().length() < 6) {
            TipToast.showTip(context, R.string.account_password_less_6);
            return;
        }

        // The event is reported only once all checks pass, right before the request.
        ReportDataAdapter.onEvent(context, "enter_login");
        UserWebApi.login(context, form, new LoginResponseListener(this, context, form, dialog));
    }

    public void updateUserInfo(Context context, Dialog dialog) {
        UserWebApi.updateUserInfo(context, new UpdateUserInfoListener(this, context, dialog));
    }

    public void fetchAccountInfo( Context context) {
        UserWebApi.loadAuthentication(context,new UserInfoListener(this));
    }

    public void authenticate(final Context context, final AuthenticationEntity authentication, final AuthenticationDialog dialog) {
        // The listener gets the dialog so it can dismiss it on success.
        UserWebApi.postAuthentication(context, authentication, new AuthenticationListener(this, dialog, context));
    }
}
