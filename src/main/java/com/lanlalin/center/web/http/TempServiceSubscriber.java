/*
 * Subscriber for calls made against a temporary service address. Before a retry, the app's
 * temporary and backup URLs are pointed at the metadata addresses and the temp-API flag is
 * cleared. Every response received while a listener is set also updates ResponseStateReporter with
 * whether the code differed from 21014.
 */
package com.lanlalin.center.web.http;

import com.google.gson.Gson;
import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.utils.ResponseStateReporter;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.IOnResponseAdapter;
import com.lanlalin.common.base.web.OnResponseAdapter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SharedUtils;

/**
 * For code 21014 with a command set it falls back to the metadata URLs and re-runs the command. Every
 * other response goes through OnErrorResponseAdapter.
 */
public class TempServiceSubscriber<T, R extends HttpResponse<T>> extends AuthTokenHttpSubscriber<T, R> {

    /**
     * Unlike in LoginSubscriber, code 1002 counts as success here. Code 17 shows the
     * blocked-device dialog, and every other code goes to the base adapter first.
     */
    public class OnErrorResponseAdapter<D> extends OnResponseAdapter<D> {
        public OnErrorResponseAdapter() {
        }

        @Override
        public void onResponse(HttpResponse<D> response, OnResponseListener<D> listener) {
            if (listener != null) {
                if (response.getCode() == 1002) {
                    listener.onSuccess(response.getData());
                } else if (response.getCode() == 17) {
                    BlockAccountResult result = new BlockAccountResult();
                    try {
                        SharedUtils.putString(BaseApplication.getContext(), "key.device.blocked.info", response.getMessage());
                        result = new Gson().fromJson(response.getMessage(), BlockAccountResult.class);
                    } catch (Exception unused) {
                    }
                    ActivityLauncher.showBlockedDeviceDialog(result);
                } else {
                    super.onResponse(response, listener);
                    // Code 23 gets an extra onError after the base adapter has run, on top of the
                    // base adapter's own handling.
                    if (response.getCode() == 23) {
                        listener.onError(response.getCode(), response.getMessage());
                    }
                }
            }
        }
    }

    public TempServiceSubscriber(OnResponseListener<T> listener) {
        super(listener, null);
    }

    public TempServiceSubscriber(OnResponseListener<T> listener, ReplyCommand command) {
        super(listener, command);
    }

    /**
     * Only reached from onNext after command has been checked for null. The URLs and the flag are
     * set before execute, so they are in place when the command runs.
     */
    private void onRetry() {
        BaseApplication.getApp().setTempUrl(BaseApplication.getApp().getMetaDataBaseUrl());
        BaseApplication.getApp().setTempBackupUrl(BaseApplication.getApp().getMetaDataBackupBaseUrl());
        LoginTempApi.setIsTempApi(false);
        this.command.execute();
    }

    @Override
    public IOnResponseAdapter<T> getOnResponseAdapter() {
        // A new adapter is created on each call, and onNext fetches one per response.
        return new OnErrorResponseAdapter<>();
    }

    @Override
    public void onNext(R r) {
        if (this.listener != null) {
            if (r.getCode() == 21014 && this.command != null) {
                onRetry();
            } else {
                getOnResponseAdapter().onResponse(r, this.listener);
            }
            // Reports false only for 21014, whether or not a retry ran. For example, 21014 with no
            // command is passed to the adapter and still reports false. Nothing is reported when
            // listener is null.
            ResponseStateReporter.instance.update(r.getCode() != 21014);
        }
    }
}
