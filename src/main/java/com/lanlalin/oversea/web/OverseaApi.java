/*
 * Reports the device's Firebase messaging token, with the Android id and a time value, to the
 * backend. It uses a Retrofit service built once from the app's primary and backup base URLs. The
 * result reaches the listener through an auth-token subscriber that is also given a retry command.
 */
package com.lanlalin.oversea.web;

import android.content.Context;

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class OverseaApi {

    /**
     * This is built when the class is first loaded, so both base URLs are read from the
     * application once and reused for every call.
     */
    private static final IOverseaApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IOverseaApi.class);

    public static void fcmTokenReport(Context context, String firebaseToken, long currentTime,OnResponseListener<String> listener){
        // The retry lambda calls this method again with the same arguments, so each retry builds a
        // new request and subscription.
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> fcmTokenReport(context, firebaseToken, currentTime, listener));

        // context must implement ActivityLifecycleProvider, or this cast throws ClassCastException. The request is bound
        // until that context's ActivityEvent.DESTROY event.
        api.fcmTokenReport(CommonHelper.getAndroidId(context), firebaseToken,currentTime)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, retryCommand));
    }

}
