package com.lanlalin.center;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.User;

import rx.functions.Action0;

/**
 * Keeps the signed-in account in AccountCenter across the login steps: the token the server
 * granted (saveToken), then the user it belongs to (handleLogin, updateUser). Every change is
 * persisted (AccountCenter.putAccountInfo); a change of the user is announced with
 * "token.refresh.user.info".
 */
public class AccountLoginManager {
    private static final AccountLoginManager instance = new AccountLoginManager();

    public static AccountLoginManager getInstance() {
        return instance;
    }

    /**
     * Takes the user id, token and account facts of a granted token, marks the account signed in
     * and runs next.
     */
    public void saveToken(AuthTokenResponse token, Action0 next) {
        AccountCenter account = AccountCenter.newInstance();
        account.setUserId(token.getUserId());
        account.setToken(token.getAccessToken());
        account.setHasBinding(token.isHasBinding());
        account.setNeedSetPwdFlag(token.isNeedSetPwdFlag());
        if (!TextUtils.isEmpty(token.getRegion())) {
            account.setRegion(token.getRegion());
        }
        if (!TextUtils.isEmpty(token.getCountry())) {
            account.setCountry(token.getCountry());
        }
        account.setRegisterTime(token.getRegisterTime());
        account.setDeviceRegisterTime(token.getDeviceRegisterTime());
        account.setLogin(true);
        AccountCenter.putAccountInfo();
        if (next != null) {
            next.call();
        }
    }

    /**
     * A token without an access token cannot be used: the user has to sign in again
     * ("token.repeat.login") and next does not run.
     */
    public void verifyAuthToken(Context context, AuthTokenResponse token, Action0 next) {
        if (token == null || TextUtils.isEmpty(token.getAccessToken())) {
            Messenger.getDefault().sendNoMsg("token.repeat.login");
            return;
        }
        saveToken(token, next);
    }

    /**
     * At start: the stored account is signed in with the renewed token before next loads the user.
     */
    public void waitForLogin(Context context, AuthTokenResponse token, Action0 next) {
        verifyAuthToken(context, token, next);
    }

    /**
     * A login answered with the user: takes it in (its id and session token too), then runs next.
     */
    public void handleLogin(Context context, User user, Action0 next) {
        if (user != null) {
            AccountCenter.newInstance().setUserId(user.getUserId());
            AccountCenter.newInstance().setToken(user.getAccessToken());
            updateUser(context, user);
        }
        AccountCenter.newInstance().setLogin(true);
        AccountCenter.putAccountInfo();
        if (next != null) {
            next.call();
        }
    }

    /**
     * Switching to a recorded account: same as handleLogin.
     */
    public void loginWithUser(Context context, User user, Action0 next) {
        handleLogin(context, user, next);
    }

    public void updateUser(Context context, User user) {
        AccountCenter.updateAccount(user);
        Messenger.getDefault().sendNoMsg("token.refresh.user.info");
    }

    public void saveUserInfo(Context context, User user) {
        updateUser(context, user);
    }

    public void saveAccount(Context context, User user) {
        AccountCenter.newInstance().setLogin(true);
        updateUser(context, user);
    }

    /**
     * Also keeps the account and password the user signed in with, for the account records.
     */
    public void saveAccount(Context context, LoginRegisterAccountForm form, User user) {
        if (form != null && !TextUtils.isEmpty(form.getPassword())) {
            AccountCenter.newInstance().setPassword(form.getPassword());
        }
        saveAccount(context, user);
    }
}
