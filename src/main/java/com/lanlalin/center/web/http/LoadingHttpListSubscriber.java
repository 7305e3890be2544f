/*
 * List-payload variant of AuthTokenHttpSubscriber that can show a loading overlay for the lifetime
 * of a call. onStart shows the LoadingManager overlay before the base start logic, and both onNext
 * and onError dismiss it before handing on, so it is hidden on either outcome. onNext also drops
 * responses with codes 1004 to 1007 after logging, so the listener never hears of them.
 */
package com.lanlalin.center.web.http;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

public class LoadingHttpListSubscriber<T, R extends HttpResponse<List<T>>> extends AuthTokenHttpSubscriber<List<T>, R> {
    private Context context;
    /**
     * Defaults to false, so the three-argument constructor never shows the overlay.
     */
    private boolean isShowLoading;

    public LoadingHttpListSubscriber(Context context, OnResponseListener<List<T>> listener, ReplyCommand command) {
        super(listener, command);
        this.context = context;
    }

    public LoadingHttpListSubscriber(Context context, OnResponseListener<List<T>> listener, ReplyCommand command, boolean isShowLoading) {
        super(listener, command);
        this.context = context;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }

    @Override
    public void onError(Throwable th) {
        if (this.isShowLoading) {
            // Dismissed before super.onError, so the overlay is gone before any listener callback
            // runs.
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
        if (this.isShowLoading) {
            LoadingManager.getInstance().dismiss();
        }
        // Codes 1004 to 1007 return without calling super.onNext, so neither the listener nor the
        // parent's code-23 check sees them. For example, a 1005 response only writes an empty
        // error log line.
        switch (r.getCode()) {
            case 1004:
                Log.e("onNext", "");
                return;
            case 1005:
                Log.e("onNext", "");
                return;
            case 1006:
                Log.e("onNext", "");
                return;
            case 1007:
                Log.e("onNext", "");
                return;
            default:
                super.onNext(r);
                return;
        }
    }
}
