/*
 * Turns the result of the auth-code login started by AuthLoginListener into user feedback.
 * Validation and login errors become plain toasts, and an exception with a non-empty message
 * becomes a short negative tip toast. Success records several analytics events and then finishes
 * the activity the callback was built with.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanlalin.businessevent.login.LoginEventReporter;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.ToastUtils;

class AuthLoginCallback implements LoginActivity2.LoginCallback {

    private final AuthLoginListener listener;

    private final Activity activity;

    AuthLoginCallback(AuthLoginListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public void onValidationError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onLoginError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onSuccess() {
        ReportDataAdapter.onEvent(activity, "acc_login_suc");
        ReportDataAdapter.onEvent(activity, "available_id_login_suc");
        ReportDataAdapter.onEvent(activity, "login_gus_suc");
        // The login type reported here is auth_code, the same platform string AuthLoginListener
        // writes into the login form.
        LoginEventReporter.INSTANCE.reportLoginEvent("account_click_login", "auth_code", null, null, null, null);
        activity.finish();
    }

    @Override
    public void onException(@Nullable Throwable throwable) {
        // A null throwable, or one whose message is null or empty, shows nothing, so the user gets
        // no feedback in that case.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            AppToastUtils.showShortNegativeTipToast(activity, throwable.getMessage());
        }
    }
}
