/*
 * Turns the two IModelApi calls into callback form. Each method builds a retry command that
 * re-invokes the method with the same arguments, runs the Observable through
 * applyOnGlobalExecutor, and hands the result to an AuthTokenHttpSubscriber that reports to the
 * listener.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;

public class ModelApi {

    /**
     * Created once, when the class is first loaded, from the application's main and backup base
     * URLs, so BaseApplication.getApp() must already return the app by then.
     */
    private static final IModelApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IModelApi.class
    );

    public static void getCurrentModelNumber(OnResponseListener<String> listener) {
        // The retry lambda calls this method again, so each retry builds a new request, a new
        // retry command and a new subscriber.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getCurrentModelNumber(listener));
        api.getCurrentModelNumber()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void changeModelNumber(String modelNumber, OnResponseListener<Object> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> changeModelNumber(modelNumber, listener));
        api.changeModelNumber(modelNumber)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
