/*
 * Handles the auth token response. On success it copies the binding flag, user id and access token
 * into AccountCenter, marks the account logged in and persists it. It then asks the same loader
 * for user info and flags auth success in AppInfoCenter. Every failure path flags auth success as
 * false.
 */
package com.lanlalin.indiegame.view.activity.start;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;

class StartAuthTokenListener extends OnResponseListener<AuthTokenResponse> {

    final StartDataLoader loader;
    final Context context;

    StartAuthTokenListener(StartDataLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onSuccess(AuthTokenResponse entity) {
        AccountCenter.newInstance().hasBinding.set(entity.isHasBinding());
        AccountCenter.newInstance().userId.set(entity.getUserId());
        AccountCenter.newInstance().token.set(entity.getAccessToken());
        AccountCenter.newInstance().login.set(true);

        // Called only after all four fields are set, so it sees the new values.
        AccountCenter.putAccountInfo();

        // User info is requested only after the new token has been placed in AccountCenter.
        loader.loadUserInfo(context);

        AppInfoCenter.newInstance().setAuthTokenSuccess(true);
    }

    @Override
    public void onError(int code, String message) {
        // On error code 1004 the stored user id is reset, at most once
        if (code == 1004) {
            // retryCount lives on the shared loader, so the once-only limit holds across every
            // listener that loader creates.
            if (loader.retryCount < 1) {
                AccountCenter.newInstance().userId.set(0L);
                loader.retryCount++;
            }
        }
        AppInfoCenter.newInstance().setAuthTokenSuccess(false);
    }

    @Override
    public void onServerError(int code) {
        Log.e("autoToken", String.valueOf(code));
        AppInfoCenter.newInstance().setAuthTokenSuccess(false);
    }
}
