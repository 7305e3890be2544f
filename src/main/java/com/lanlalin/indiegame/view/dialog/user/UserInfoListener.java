/*
 * Handles the real-name status reply. A non-empty, digits-only string is parsed, set as the
 * account's authentication value, and the account info is saved. Any other reply, and all errors,
 * change nothing.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * The user's real-name status (/user/api/v1/user/id/card/status): kept with the account.
 */
class UserInfoListener extends OnResponseListener<String> {

    final LoginHelper helper;

    UserInfoListener(LoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(String status) {
        // The digit check means a reply such as "abc" or "-1" is never parsed, while "2" stores 2.
        if (!TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status)) {
            AccountCenter.newInstance().setAuthentication(Integer.parseInt(status));
            AccountCenter.putAccountInfo();
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
