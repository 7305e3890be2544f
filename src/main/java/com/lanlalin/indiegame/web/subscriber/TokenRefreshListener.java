/*
 * Callback for the token fetch that ResponseSubscriber starts on a 401. On success it stores the
 * new account fields in AccountCenter, calls putAccountInfo once all four are set, announces the
 * refresh and re-runs the failed request. On either kind of failure it announces a repeat login
 * and marks the user logged out, with no retry.
 */
package com.lanlalin.indiegame.web.subscriber;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.messenger.Messenger;

class TokenRefreshListener extends OnResponseListener<AuthTokenResponse> {
    final ResponseSubscriber subscriber;

    TokenRefreshListener(ResponseSubscriber subscriber) {
        this.subscriber = subscriber;
    }
    @Override
    public void onSuccess(AuthTokenResponse authTokenResponse) {
        AccountCenter.newInstance().hasBinding.set(authTokenResponse.isHasBinding());
        AccountCenter.newInstance().userId.set(authTokenResponse.getUserId());
        AccountCenter.newInstance().token.set(authTokenResponse.getAccessToken());
        AccountCenter.newInstance().login.set(true);
        AccountCenter.putAccountInfo();

        Messenger.getDefault().sendNoMsg("token.refresh.user.info");
        // listener and retryCommand are non-null here because ResponseSubscriber creates this
        // listener only when it has both.
        subscriber.listener.retry();
        subscriber.retryCommand.execute();
    }

    @Override
    public void onError(int code, String message) {
        Messenger.getDefault().sendNoMsg("token.repeat.login");
        AccountCenter.newInstance().login.set(false);
    }

    @Override
    public void onServerError(int httpCode) {
        Messenger.getDefault().sendNoMsg("token.repeat.login");
        AccountCenter.newInstance().login.set(false);
    }
}
