/*
 * Declares a single Retrofit GET for the subscription info; VipApi always passes os as "android".
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The user's VIP levels and subscriptions.
 */
public interface IVipApi {

    @GET("/pay/api/v1/vip/subscribe/info")
    Observable<HttpResponse<VipSubInfo>> getSubscribeInfo(@Query("os") String os);
}
