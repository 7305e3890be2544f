/*
 * Shop requests through one IShopApi proxy: a paged decoration list and a dress purchase. The list
 * call takes the usual path through ResponseTransformer and PageResponseSubscriber with a retry
 * command. buyDress sets up lifecycle binding and threading itself and delivers through
 * BuyDressSubscriber.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.center.web.subscriber.PageResponseSubscriber;
import com.lanlalin.center.entity.BuyRequest;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopWeb {
    private static final IShopApi shopApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IShopApi.class);

    public static void getShopList(Context context, long type, int entityId, int page, int limit, final OnResponseListener<PageData<ShopDecorationInfo>> listener) {

        // page and limit are captured in the retry lambda, so a retry reloads the same page.
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getShopList(context, type, entityId, page, limit, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String sToken = AccountCenter.newInstance().token.get();
        // Sends the language, credentials, page, limit and the fixed "android" value;
        // PageResponseSubscriber delivers the reply as PageData<ShopDecorationInfo>.
        shopApi.shopList(type, entityId, CommonHelper.getLanguage(), userId, sToken, page, limit, "android")
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new PageResponseSubscriber<>(listener, command));

    }

    /**
     * Unlike the other calls, this one skips ResponseTransformer. It binds to the activity's
     * DESTROY event itself, requests on the io scheduler and delivers on the main thread. The
     * context must be an ActivityLifecycleProvider, or the cast throws ClassCastException.
     */
    public static void buyDress(Context context, BuyRequest buyRequest, OnResponseListener<BuyDressResponse> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> buyDress(context, buyRequest, listener));
        // Credentials are read when the call starts, and the BuyRequest is passed last.
        // subscribeOn affects the request wherever it sits in the chain, so the request still runs
        // on an io thread even though it follows the lifecycle compose.
        shopApi.buyByV2(CommonHelper.getLanguage(), AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get()
                , buyRequest).compose(((ActivityLifecycleProvider) context)
                .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyDressSubscriber(listener));
    }
}
