/*
 * Calls the dress-currency endpoints and reports each result to an OnResponseListener. Every call
 * uses the one shared Retrofit service, moves the work onto the global executor through
 * DataTransformers, and subscribes an AuthTokenHttpSubscriber. The two read calls also hand the
 * subscriber a ReplyCommand whose action runs the same method again with the same listener.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.GoldExchangeRate;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;

public class CurrencyApi {

    /**
     * Built once when the class loads, from the base URL and backup base URL that BaseApplication
     * supplies; all three calls share it.
     */
    private static final ICurrencyApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            ICurrencyApi.class
    );

    public static void getGoldExchangeRate(OnResponseListener<GoldExchangeRate> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGoldExchangeRate(listener));
        api.getGoldExchangeRate()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * Exchanges diamonds for the given amount of gold. Not retried, so a replayed 401 cannot
     * exchange twice.
     */
    public static void exchangeGold(int quantity, OnResponseListener<Object> listener) {
        api.exchangeGold(quantity)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getDressVoucher(OnResponseListener<Integer> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDressVoucher(listener));
        api.getDressVoucher()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
