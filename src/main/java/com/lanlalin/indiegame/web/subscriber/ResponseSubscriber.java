/*
 * Converts any failure of a request into one integer code for the OnResponseListener: the HTTP
 * status for an HttpException; 10000 for connection or host failures; 10001 for timeouts and
 * runtime errors; and 10002 for anything else. A 401 with a retryCommand is handled instead by
 * fetching a new auth token, and TokenRefreshListener then re-runs the request through the
 * listener's retry and retryCommand.
 */
package com.lanlalin.indiegame.web.subscriber;

import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.BaseSubscriber;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class ResponseSubscriber<T, R extends HttpResponse<T>> extends BaseSubscriber<T, R> {

    protected OnResponseListener<T> listener;
    protected ReplyCommand retryCommand;

    public ResponseSubscriber(OnResponseListener<T> listener, ReplyCommand retryCommand) {
        super(listener);
        this.listener = listener;
        this.retryCommand = retryCommand;
    }

    @Override
    public void onError(Throwable e) {
        // With no listener the error is dropped, which also means TokenRefreshListener can rely on
        // listener being non-null.
        if (listener == null) {
            return;
        }

        if (e instanceof HttpException) {
            int errCode = ((HttpException) e).code();
            // A 401 with a retryCommand never reaches onServerError. Without a retryCommand, the
            // listener gets the status through onServerError.
            if (errCode == 401) {
                // unauthorized: refresh the token, then retry the request
                if (retryCommand != null) {
                    UserWebApi.fetchAuthToken(BaseApplication.getContext(), new TokenRefreshListener(this));
                } else {
                    listener.onServerError(errCode);
                }
            } else {
                listener.onServerError(errCode);
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            listener.onServerError(10000);
        } else if (e instanceof SocketTimeoutException
                || e instanceof RuntimeException) {
            // Checks run in order, so the broad RuntimeException test only sees failures that no
            // earlier branch took.
            listener.onServerError(10001);
        } else {
            listener.onServerError(10002);
        }
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
