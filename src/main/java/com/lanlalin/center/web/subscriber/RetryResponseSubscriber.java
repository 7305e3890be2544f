/*
 * Maps a failed request onto the listener's callbacks and recovers from an expired token. A 401
 * calls UserWebApi.fetchAuthToken with a TokenRefreshListener, which stores the new credentials
 * and runs retryCommand to repeat the original call. A 403 goes to onErrorWithData when the
 * listener implements OnResponseExceptionListener, and otherwise is sent through Messenger. Other
 * HTTP codes and transport failures become onServerError codes. onNext is inherited from
 * BaseSubscriber.
 */
package com.lanlalin.center.web.subscriber;

import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.BaseSubscriber;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseExceptionListener;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class RetryResponseSubscriber<T, R extends HttpResponse<T>> extends BaseSubscriber<T, R> {

    /**
     * Kept as protected fields because TokenRefreshListener reads both after a successful refresh.
     */
    protected OnResponseListener<T> listener;
    protected ReplyCommand retryCommand;

    public RetryResponseSubscriber(OnResponseListener<T> listener, ReplyCommand retryCommand) {
        super(listener);
        this.listener = listener;
        this.retryCommand = retryCommand;
    }

    @Override
    public void onError(Throwable throwable) {
        // With no listener there is no one to report to, and no token refresh is started either.
        if (listener == null) {
            return;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int errorCode = httpException.code();
            if (errorCode == 401) {
                // A null retry command, as from SimpleResponseSubscriber, countDaily or the banner
                // load, means a 401 gives no callback and no refresh.
                if (retryCommand == null) {
                    return;
                }
                // The refresh runs with the application context and a listener that holds this
                // subscriber, so the original request can be repeated once the new token is
                // stored.
                UserWebApi.fetchAuthToken(BaseApplication.getContext(), new TokenRefreshListener(this));
            } else if (errorCode == 403) {
                // 403 优先交给 OnResponseExceptionListener 处理，否则通过 Messenger 发出
                if (listener instanceof OnResponseExceptionListener) {
                    ((OnResponseExceptionListener) listener).onErrorWithData(errorCode, throwable);
                } else {
                    // Sent with the throwable as payload under the "token.be.report" token, for
                    // whatever subscribes to it.
                    Messenger.getDefault().send(throwable, "token.be.report");
                }
            } else {
                listener.onServerError(errorCode);
            }
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            listener.onServerError(10000);
        } else if (throwable instanceof SocketTimeoutException) {
            // A timed-out connection reports code 5.
            listener.onServerError(5);
        } else if (throwable instanceof RuntimeException) {
            // Any other RuntimeException reaching this point, such as a parsing failure, reports
            // -1; non-runtime throwables fall through to 10002.
            listener.onServerError(-1);
        } else {
            listener.onServerError(10002);
        }
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
