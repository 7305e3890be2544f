/*
 * Single-object counterpart of LoadingHttpListSubscriber. When isShowLoading is set, it shows the
 * LoadingManager overlay in onStart and dismisses it in onNext or onError. All response and error
 * handling is then left to AuthTokenHttpSubscriber. Unlike the list variant, it keeps the parent's
 * isCheckNetwork and passes every response code on.
 */
package com.lanlalin.center.web.http;

import android.content.Context;

import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

public class LoadingHttpSubscriber<T, R extends HttpResponse<T>> extends AuthTokenHttpSubscriber<T, R> {
    private Context context;
    /**
     * False unless the four-argument constructor sets it, so the three-argument form never touches
     * the overlay.
     */
    private boolean isShowLoading;

    public LoadingHttpSubscriber(Context context, OnResponseListener<T> listener, ReplyCommand command) {
        super(listener, command);
        this.context = context;
    }

    public LoadingHttpSubscriber(Context context, OnResponseListener<T> listener, ReplyCommand command, boolean isShowLoading) {
        super(listener, command);
        this.context = context;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onError(Throwable th) {
        if (this.isShowLoading) {
            LoadingManager.getInstance().dismiss();
        }
        super.onError(th);
    }

    @Override
    public void onStart() {
        if (this.isShowLoading) {
            LoadingManager.getInstance().show(this.context);
        }
        super.onStart();
    }

    @Override
    public void onNext(R r) {
        // Dismissed before super.onNext so the overlay is hidden before the listener reacts to the
        // data.
        if (this.isShowLoading) {
            LoadingManager.getInstance().dismiss();
        }
        super.onNext(r);
    }
}
