/*
 * Wraps requests to a fixed server address through a Retrofit interface made once by
 * RetrofitFactory.createNonSwitchable from the fixed URL and its backup. checkAppVersion and
 * getSystemNotice deliver through AuthTokenHttpSubscriber with a retry command that repeats the
 * call; getServerTime uses its own BaseSubscriber and has no retry.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.BaseSubscriber;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;

public class FixedApi {

    /**
     * Uses the non-switchable factory, unlike the httpsCreate call in BackpackApi.
     */
    private static final IFixedApi api = RetrofitFactory.createNonSwitchable(
            BaseApplication.getApp().getFixedUrl(),
            BaseApplication.getApp().getFixedUrlBackup(),
            IFixedApi.class
    );

    public static void checkAppVersion(OnResponseListener<LatestVersion> listener){
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> checkAppVersion(listener));
        // The light flavor asks the BedWar version endpoint and every other flavor the standard
        // one, both with the same retry command.
        if (BaseModuleApp.isLightFlavor()){
            api.checkBedWarAppVersion()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        } else {
            api.checkAppVersion()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        }
    }

    public static void getServerTime(OnResponseListener<Long> listener){
        api.getServerTime()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new BaseSubscriber<Long, HttpResponse<Long>>(listener) {
                    @Override
                    public boolean isCheckNetwork() {
                        return false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(-1, "");
                    }

                    @Override
                    public void onNext(HttpResponse<Long> response) {
                        // Only code 1 counts as success; any other code is passed on with the
                        // server's message, so code 0 becomes onError(0, message).
                        if(response.getCode() == 1) {
                            listener.onSuccess(response.getData());
                        } else {
                            listener.onError(response.getCode(), response.getMessage());
                        }
                    }
                });
    }

    public static void getSystemNotice(OnResponseListener<ServerNoticeResponse> listener){
        // The retry lambda calls getSystemNotice again, so the language is re-read from
        // CommonHelper on each attempt.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getSystemNotice(listener));
        api.getSystemNotice(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
