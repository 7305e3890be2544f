/*
 * Handles the reply to the user-details request made after login. Success copies the user into
 * AccountCenter, broadcasts the user's sex and the login event, and closes the dialog. Code 1002
 * ends as a visitor, the same way LoginResponseListener does. Other failures are only logged.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;

class UpdateUserInfoListener extends OnResponseListener<User> {

    final LoginHelper helper;
    final Context context;
    final Dialog dialog;

    UpdateUserInfoListener(LoginHelper helper, Context context, Dialog dialog) {
        this.helper = helper;
        this.context = context;
        this.dialog = dialog;
    }

    @Override public void onSuccess(User user) {
        AccountCenter.updateAccount(user);
        // The extra account-info request runs only in debug builds.
        if (DebugFlags.DEBUG) {
            helper.fetchAccountInfo(context);
        }
        // The sex is sent on its own channel, ahead of the login event.
        Messenger.getDefault().send(user.getSex(),"token.register.detail.sex");
        Messenger.getDefault().sendNoMsg("token.login.success");
        // Null is checked here because LoginHelper.updateUserInfo accepts any dialog reference.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override public void onError(int code, String message) {

        if (code == 1002) {
            AccountCenter.newInstance().nickName.set(context.getString(R.string.more_fragment_visitor));
            if (DebugFlags.DEBUG){
                helper.fetchAccountInfo(context);
            }
            Messenger.getDefault().sendNoMsg("token.login.success");
            dialog.dismiss();
        } else {
            // Other errors are only logged; the user gets no toast and the dialog stays open.
            Log.e("updateUserInfo", message);
        }
    }

    @Override public void onServerError(int code) {
        Log.e("updateUserInfo", String.valueOf(code));
    }
}
