/*
 * Completes the 401 recovery that RetryResponseSubscriber starts. On a new token it writes the
 * credentials into AccountCenter, persists them, announces the refresh, and then retries the
 * original request through the subscriber's listener and retry command. If the refresh fails, it
 * broadcasts "token.repeat.login" and marks the user logged out, and the original request is not
 * repeated.
 */
package com.lanlalin.center.web.subscriber;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.MessageCenter;

class TokenRefreshListener extends OnResponseListener<AuthTokenResponse> {
    /**
     * Holds the subscriber whose request hit the 401; its listener and retryCommand are used on
     * success.
     */
    final RetryResponseSubscriber subscriber;

    TokenRefreshListener(RetryResponseSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(AuthTokenResponse response) {
        // The credentials are stored before the retry runs, so the repeated call reads the new
        // user id and token from AccountCenter.
        AccountCenter.newInstance().hasBinding.set(response.isHasBinding());
        AccountCenter.newInstance().userId.set(response.getUserId());
        AccountCenter.newInstance().token.set(response.getAccessToken());
        AccountCenter.newInstance().login.set(true);
        AccountCenter.putAccountInfo();

        Messenger.getDefault().sendNoMsg("token.refresh.user.info");

        // Runs safely on the command because RetryResponseSubscriber only creates this listener
        // when retryCommand is non-null.
        subscriber.listener.retry();

        subscriber.retryCommand.execute();
    }

    @Override
    public void onError(int code, String message) {
        // The failed request is abandoned; its own listener receives no further callback from this
        // path.
        MessageCenter.getInstance().send("token.repeat.login");
        AccountCenter.newInstance().login.set(false);
    }

    @Override
    public void onServerError(int errorCode) {
        // Handled the same as onError, so any failure to refresh ends in the same logged-out
        // state.
        MessageCenter.getInstance().send("token.repeat.login");
        AccountCenter.newInstance().login.set(false);
    }
}
