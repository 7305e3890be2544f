/*
 * Routes HTTP 401 failures from AuthTokenHttpSubscriber to one shared handler. The handler
 * broadcasts a repeat-login message and then reports the HTTP status to the caller's listener. The
 * single instance lives in a nested holder class, so it is created the first time getInstance
 * touches that holder. addExceptionEvent hands the exception and listener to onRelogin.
 */
package com.lanlalin.center.web.http;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.messager.MessageMediator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class AuthFailHandler {
    private static final int FAIL_TIME_OUT = 19;
    private static final int FAIL_TOPPED = 20;
    private List<RetryEvent> events = new ArrayList<>();
    private boolean isExcuting = false;

    /**
     * Holder idiom: the JVM initialises this class once, lazily and on first access, so the
     * instance is created without explicit locking.
     */
    static class AuthFailHandlerWrap {
        private static AuthFailHandler authFailHandler = new AuthFailHandler();

        static AuthFailHandler getInstance2() {
            return authFailHandler;
        }
    }

    private class RetryEvent {
        OnResponseListener listener;
        ReplyCommand replyCommand;

        RetryEvent(ReplyCommand replyCommand, OnResponseListener listener) {
            this.replyCommand = replyCommand;
            this.listener = listener;
        }
    }

    public static AuthFailHandler getInstance() {
        return AuthFailHandlerWrap.getInstance2();
    }

    /**
     * The message is broadcast before the listener call and is sent even when listener is null.
     * The listener then receives the HTTP status, e.g. 401.
     */
    private void onRelogin(HttpException exception, OnResponseListener listener) {
        MessageMediator.INSTANCE.sendMsg0("token.repeat.login");
        if (listener != null) {
            listener.onServerError(exception.code());
        }
    }

    public void addExceptionEvent(HttpException exception, ReplyCommand replyCommand, OnResponseListener listener) {
        onRelogin(exception, listener);
    }
}
