/*
 * Fetches the VIP subscription info through a retry command that re-runs the same call, the
 * context-taking transformer, and an AuthTokenHttpSubscriber that reports to the listener.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;

public class VipApi {

    /**
     * Built once at class load from the application's main and backup base URLs.
     */
    private static final IVipApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IVipApi.class
    );

    public static void getSubscribeInfo(Context context, OnResponseListener<VipSubInfo> listener) {
        // Retrying calls this method again with the same context and listener, which builds a
        // fresh request.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getSubscribeInfo(context, listener));
        // The os query is always the fixed string "android"; callers cannot choose it.
        api.getSubscribeInfo("android")
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
