/*
 * Handles the server response to the auth-code request sent by LoginViewModel.loginByAuthCode.
 * Every outcome first reports a grant_result event, with code 1 on success or the error code plus
 * any message, and error outcomes then show a tip for that code. On success the token goes to
 * AuthTokenHandler. The second login step starts only when the handler's completion lambda runs: a
 * form is built for the stored user id with platform auth_code and passed to
 * LoginActivity2.updateUserInfoAndNotify, with an AuthLoginCallback reporting the final result.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;

import com.lanlalin.businessevent.tranfer.GrantLoginEvents;
import com.lanlalin.center.AuthTokenHandler;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;

import java.util.HashMap;

class AuthLoginListener extends OnResponseListener<AuthTokenResponse> {

    final LoginViewModel loginViewModel;
    final Activity activity;
    /**
     * The user id is kept so the follow-up login, which runs after token handling, can fill the
     * form's uid.
     */
    final long userId;

    AuthLoginListener(LoginViewModel loginViewModel, Activity activity, long userId) {
        this.loginViewModel = loginViewModel;
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(AuthTokenResponse response) {
        GrantLoginEvents.INSTANCE.reportGrantLogin("grant_result", null, 1, null, new HashMap<>());
        // The second login waits for the token handler's callback. The lambda returns null only
        // because the callback type expects a return value.
        AuthTokenHandler.getInstance().handleAuthToken(activity, response, () -> {
            this.loginWithAuthCode(userId, activity);
            return null;
        });
    }

    private void loginWithAuthCode(long userId, Activity activity) {
        LoginRegisterAccountForm loginFrom = new LoginRegisterAccountForm();
        // The numeric id is sent as its decimal string, so 12345 becomes "12345".
        loginFrom.setUid(String.valueOf(userId));
        loginFrom.setPlatform("auth_code");
        LoginActivity2.updateUserInfoAndNotify(
                activity,
                loginFrom,
                new AuthLoginCallback(this, activity),
                true
        );
    }

    @Override
    public void onError(int code, String message) {
        GrantLoginEvents.INSTANCE.reportGrantLogin("grant_result", null, code, message, new HashMap<>());
        UserOnError.showErrorTip(activity, code);
    }


    @Override
    public void onServerError(int code) {
        GrantLoginEvents.INSTANCE.reportGrantLogin("grant_result", null, code, null, new HashMap<>());
        ServerOnError.showOnServerError(activity, code);
    }

    @Override
    public void onServerError(int code, Throwable throwable) {
        // Unlike the single-argument overload, this one adds the throwable's message to the
        // report.
        GrantLoginEvents.INSTANCE.reportGrantLogin("grant_result", null, code, throwable.getMessage(), new HashMap<>());
        ServerOnError.showOnServerError(activity, code);
    }
}
