/*
 * Buys shop decorations through the V2 POST endpoint, stamping each request with the language from
 * CommonHelper and the current account id and token, and delivers the BuyDressResponse to a
 * listener on the Android main thread.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.center.entity.BuyRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopBuyHelper {

    /**
     * Created once at class load from the metadata base URL.
     */
    private static final IShopApi shopApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IShopApi.class);

    public static void buyDress(BuyRequest request, OnResponseListener<BuyDressResponse> listener) {

        // Language, id and token are read on each call, so a changed account is picked up without
        // rebuilding shopApi.
        shopApi.buyByV2(CommonHelper.getLanguage(), AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyDressSubscriber(listener));
    }
}
