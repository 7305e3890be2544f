/*
 * Builds one IShopApi client when the class loads and shares it across all calls. Each read method
 * builds a retry command that calls the same method again with the same arguments, sends the
 * current language as a header, applies a threading transformer, and subscribes with an auth-token
 * subscriber that holds both the listener and the retry. Replies that hold a list use the list
 * subscriber, while single objects use the plain one. buyByV2 differs: it has no retry, and it
 * swaps in a data-carrying response adapter.
 */
package com.lanlalin.repository.dress.web;

import android.content.Context;

import com.lanlalin.center.entity.BuyRequest;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.base.web.IOnResponseAdapter;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.web.adapter.DataOnResponseAdapter;
import com.lanlalin.common.web.response.DataOnResponseListener;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

/**
 * Static wrappers over IShopApi: a request from an activity context ends when that activity is
 * destroyed, and a failed one offers a retry.
 */
public class ShopApi {
    /**
     * Built when the class is first used, from the meta-data base URL and its backup, so
     * BaseApplication.getApp() must already answer by then.
     */
    private static final IShopApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IShopApi.class);

    public static void getShopList(Context context, int typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        // The retry calls getShopList again with the same arguments, so each retry is a fresh
        // request that comes with a retry command of its own.
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getShopList(context, typeId, listener));
        // The language is read on every call, so a retry sends whatever language is set at that
        // moment.
        api.getShopList(typeId, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
    }

    public static void getSuitList(Context context, OnResponseListener<List<SuitDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getSuitList(context, listener));
        api.getSuitList(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
    }

    /**
     * A single suit has no list, so the plain subscriber is used, not the list one.
     */
    public static void getDressSuit(Context context, long suitId, OnResponseListener<SuitDressInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDressSuit(context, suitId, listener));
        api.getDressSuit(suitId, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    /**
     * The ids go out as the suitIds query parameter, which Retrofit adds once for each element of
     * the list.
     */
    public static void getSuitById(Context context, List<Long> suitIds, OnResponseListener<List<SuitDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getSuitById(context, suitIds, listener));
        api.getSuitById(suitIds, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
    }

    public static void getSingleDressInfo(Context context, long id, OnResponseListener<SingleDressInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getSingleDressInfo(context, id, listener));
        api.getSingleDressInfo(id, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    public static void getSingleDressInfoNew(Context context, long id, OnResponseListener<SingleDressInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getSingleDressInfoNew(context, id, listener));
        api.getSingleDressInfoNew(id, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    /**
     * Takes no Context, so it uses the global executor transformer and is not tied to any screen.
     */
    public static void getShopDecorationClassification(String hot, int typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getShopDecorationClassification(hot, typeId, listener));
        // IShopApi takes typeId before hot, the reverse of this method's own order.
        api.getShopDecorationClassification(typeId, hot, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
    }

    /**
     * A refusal that carries data (the golds or diamonds still needed) goes to onErrorWithData.
     */
    public static void buyByV2(Context context, BuyRequest request, long activityId, long voucherId, Long totalPrice,
                               String currencyType, DataOnResponseListener<BuyDressResponse> listener) {
        // No retry command is built here, so a failed purchase is never offered again on its own.
        api.buyByV2(request, activityId, voucherId, totalPrice, currencyType, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<BuyDressResponse, com.lanlalin.common.base.web.HttpResponse<BuyDressResponse>>(listener) {
                    @Override
                    public IOnResponseAdapter<BuyDressResponse> getOnResponseAdapter() {
                        // Replaces the subscriber's default response adapter with
                        // DataOnResponseAdapter, which lets a refusal carry its data.
                        return new DataOnResponseAdapter<>();
                    }
                });
    }
}
