/*
 * Sends the first-charge server calls through one shared IPayApi built when the class loads. Each
 * call is moved onto the global executor by compose, and its result reaches the listener through
 * an AuthTokenHttpSubscriber. The two info calls also pass a retry command that repeats the same
 * request.
 */
package com.lanlalin.googlepay.web;

import android.content.Context;

import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.googlepay.entity.FirstChargeInfo;
import com.lanlalin.googlepay.entity.NewFirstRechargeInfo;

/**
 * Server calls of the first-charge offer: its state (status 1 means the user has made the first
 * recharge) and rewards, and the new first-recharge activity's levels and their daily rewards.
 */
public class PayApi {

    /**
     * Built on first use of the class from the app's metadata base URL and backup base URL.
     */
    private static final IPayApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IPayApi.class
    );

    public static void getFirstChargeInfo(OnResponseListener<FirstChargeInfo> listener) {
        // The retry command repeats this call with the same listener.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getFirstChargeInfo(listener));
        api.getFirstChargeInfo(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * The retry command repeats the request with the same context and listener.
     */
    public static void getBedwarNewFirstRechargeInfo(Context context, OnResponseListener<NewFirstRechargeInfo> listener) {
        api.getBedwarNewFirstRechargeInfo()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, HttpUtils.getRetryCommand(listener, () -> getBedwarNewFirstRechargeInfo(context, listener))));
    }

    public static void takeBedwarNewFirstRechargeInfo(Context context, String activityId, int id, OnResponseListener<ReceiveTaskReward> listener) {
        // This reward claim passes no retry command, unlike the two info calls.
        api.takeBedwarNewFirstRechargeInfo(activityId, id)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }
}
