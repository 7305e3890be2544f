/*
 * Payment requests built on one IPayApi proxy: the product list, the account balance, third-party
 * payment methods for a currency, and recharges. Each call reads the user id and token from
 * AccountCenter when it runs, passes its stream through ResponseTransformer and delivers through
 * ResponseSubscriber or ListResponseSubscriber. Each call also gets a retry command that repeats a
 * request.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.example.googlepay.billing.entity.ThirdPayResponse;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.center.web.subscriber.ListResponseSubscriber;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;

import java.util.List;

public class PayWeb {
    private static final IPayApi payApi = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(), IPayApi.class);

    public static void getProductsList(Context context, OnResponseListener<List<ProductEntity>> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getProductsList(context, listener));
        // The "gcubes" argument is fixed, and the list arrives through ListResponseSubscriber as
        // List<ProductEntity>.
        payApi.productsList("gcubes", AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }

    public static void refreshBalance(Context context,
                                      final OnResponseListener<RechargeEntity> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> refreshBalance(context, listener));
        // The retry command is built first, but when the account is not logged in the method
        // returns without sending a request and the listener is never called.
        if (!AccountCenter.newInstance().login.get()) return;
        payApi.updateMoney(AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void getThirdPartPayList(Context context, String currency,
                                           OnResponseListener<ThirdPayResponse> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getThirdPartPayList(context, currency, listener));
        // The language must contain an underscore: "en_US" yields "US", while a value without "_"
        // makes index 1 throw ArrayIndexOutOfBoundsException before any request is sent.
        String lang = CommonHelper.getLanguage().split("_")[1];
        payApi.showThirdPartPayList(lang, currency,
                AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void recharge(Context context, BuyParam buyParam,
                                OnResponseListener<RechargeEntity> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> recharge(context, buyParam, listener));
        // The BuyParam is sent unchanged with the fixed "bedwar" value and the current
        // credentials; a retry sends the same BuyParam again.
        payApi.recharge(buyParam, "bedwar",
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    /**
     * Sends exactly the same request as recharge; its retry command calls recharge rather than
     * rechargeAlt.
     */
    public static void rechargeAlt(Context context, BuyParam buyParam,
                                OnResponseListener<RechargeEntity> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> recharge(context, buyParam, listener));
        payApi.recharge(buyParam, "bedwar",
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }
}
