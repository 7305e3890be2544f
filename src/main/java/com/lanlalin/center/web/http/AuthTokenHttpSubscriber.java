/*
 * Base subscriber for authenticated calls that turns transport failures into numeric codes for an
 * OnResponseListener. onError maps HttpException statuses and network exception types to codes. A
 * 401 goes to the AuthFailHandler singleton. A 403 goes either to an OnResponseExceptionListener
 * or, as a blocked-account message, through Messenger. onNext lets the base class handle the
 * response first and then also reports code 23 as an error. Subclasses reuse the protected command
 * and listener fields.
 */
package com.lanlalin.center.web.http;

import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.web.error.HttpErrorResponseUtils;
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

public class AuthTokenHttpSubscriber<T, R extends HttpResponse<T>> extends BaseSubscriber<T, R> {
    /**
     * Passed on with 401 failures; null when the one-argument constructor is used.
     */
    protected ReplyCommand command;
    protected OnResponseListener<T> listener;

    public AuthTokenHttpSubscriber(OnResponseListener<T> listener) {
        super(listener);
        this.listener = listener;
    }

    public AuthTokenHttpSubscriber(OnResponseListener<T> listener, ReplyCommand command) {
        super(listener);
        this.listener = listener;
        this.command = command;
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }

    @Override
    public void onError(Throwable th) {
        // Every branch assigns code before the shared two-argument callback at the end, so a
        // non-null listener always gets the code together with the throwable.
        int code;
        OnResponseListener<T> listener = this.listener;
        if (listener != null) {
            if (th instanceof HttpException) {
                HttpException e = (HttpException) th;
                code = e.code();
                // No one-argument onServerError call is made here for 401, because AuthFailHandler
                // makes that call itself.
                if (code == 401) {
                    AuthFailHandler.getInstance().addExceptionEvent(e, this.command, this.listener);
                } else if (code == 403) {
                    OnResponseListener<T> listener2 = this.listener;
                    // Listeners that can take the raw throwable receive it. Otherwise the error
                    // body is turned into a ReportInfo and broadcast, and nothing is sent if that
                    // yields null.
                    if (listener2 instanceof OnResponseExceptionListener) {
                        ((OnResponseExceptionListener) listener2).onErrorWithData(code, th);
                    } else {
                        ReportInfo reportInfo = HttpErrorResponseUtils.INSTANCE.getReportInfo(th);
                        if (reportInfo != null) {
                            Messenger.getDefault().send(reportInfo, "token.user.account.blocked");
                        }
                    }
                } else {
                    this.listener.onServerError(code);
                }
            } else if ((th instanceof ConnectException) || (th instanceof UnknownHostException)) {
                // Refused connections and unresolved hosts share code 10000.
                code = 10000;
                this.listener.onServerError(10000);
            } else if (th instanceof SocketTimeoutException) {
                code = 5;
                this.listener.onServerError(5);
            } else if (th instanceof RuntimeException) {
                code = -1;
                this.listener.onServerError(-1);
            } else {
                code = 10002;
                this.listener.onServerError(10002);
            }
            // Runs for every branch, including 401 and 403, so for ordinary errors the listener
            // gets the same code twice: once alone and once with the throwable.
            this.listener.onServerError(code, th);
        }
    }

    @Override
    public void onNext(R r) {
        super.onNext(r);
        // Code 23 is reported through onError after the base class has already processed the
        // response, so the listener hears of it on top of whatever super.onNext did.
        if (23 == r.getCode()) {
            this.listener.onError(r.getCode(), r.getMessage());
        }
    }
}
