/*
 * Handles the logout that follows deleting the signed-in account's own record. Errors become
 * user-facing tips. On success, closeBackArrow decides between broadcasting
 * "token.close.back.arrow" through Messenger and opening the login page with the source
 * "add_profile".
 */
package com.lanlalin.login.view.fragment.record;

import android.content.Context;

import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.LoginService;

class LogoutResponseListener extends OnResponseListener {
    final UserRecordDeleter deleter;
    final boolean closeBackArrow;
    final Context context;

    LogoutResponseListener(UserRecordDeleter deleter, boolean closeBackArrow, Context context) {
        this.deleter = deleter;
        this.closeBackArrow = closeBackArrow;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        UserOnError.showErrorTip(context, code);
    }

    @Override
    public void onServerError(int error) {
        ServerOnError.showOnServerError(context, error);
    }

    @Override
    public void onSuccess(Object result) {
        // UserRecordDeleter's item path passes false, so deleting oneself from a list row opens
        // the login page.
        if (closeBackArrow) {
            Messenger.getDefault().sendNoMsg("token.close.back.arrow");
        } else {
            new LoginService().openLoginFromPage(context, "add_profile");
        }
    }
}
