/*
 * Loads the pay product list through IPayApi and hands the result to an OnResponseListener on the
 * main thread.
 */
package com.lanlalin.recharge.web;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpListSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.retrofit.RetrofitFactory;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductRepository {

    /**
     * Built once at class load from the application's meta-data base URL, so BaseApplication must
     * already be initialized when this class is first used.
     */
    private static final IPayApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IPayApi.class);

    public static void loadProducts(Context context, OnResponseListener<List<ProductEntity>> listener){
        // The type is fixed to "gcubes" and the appType to "android". User id and token are read
        // on each call, and the request runs on a new thread.
        api.productsList("gcubes", AccountCenter.newInstance().userId.get(), AccountCenter.newInstance().token.get(), "android")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpListSubscriber(listener));
    }
}
