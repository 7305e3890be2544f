/*
 * Handles the user info response. The returned User updates AccountCenter, and in debug builds
 * account info is also fetched through LoginHelper using the context given at construction.
 * Failures are only logged under the tag updateUserInfo.
 */
package com.lanlalin.indiegame.view.activity.start;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.view.dialog.user.LoginHelper;

class UpdateUserInfoListener extends OnResponseListener<User> {

    final StartDataLoader loader;
    final Context context;

    UpdateUserInfoListener(StartDataLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onSuccess(User entity) {
        AccountCenter.updateAccount(entity);

        if (DebugFlags.DEBUG) {
            new LoginHelper().fetchAccountInfo(context);
        }
    }

    @Override
    public void onError(int code, String message) {
        Log.e("updateUserInfo", message);
    }

    @Override
    public void onServerError(int code) {
        Log.e("updateUserInfo", String.valueOf(code));
    }
}
