/*
 * Fetches the current user's profile from the server, then stores it through AccountLoginManager
 * and in the friend database; failures are only logged.
 */
package com.lanlalin.blockymods.view.fragment.more;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.helper.FriendDbHelper;

public class UserInfoModel extends BaseModel {

    public void updateUserInfo(final Context context){
        UserApi.updateUserInfo(context, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                // The current session token is copied onto the fetched user before it is passed to
                // updateUser.
                user.setAccessToken(AccountCenter.newInstance().token.get());
                AccountLoginManager.getInstance().updateUser(context, user);
                // Runs after updateUser and saves the user that AccountCenter reports at that
                // point, not the fetched object directly.
                FriendDbHelper.UserDbHelper.saveUser(AccountCenter.newInstance().getMyInfo());
            }

            @Override
            public void onError(int code, String message) {
                Log.e("updateUserInfo", message);
            }

            @Override
            public void onServerError(int code) {
                Log.e("updateUserInfo", String.valueOf(code));
            }
        });
    }
}
