package com.lanlalin.googlepay.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.googlepay.entity.FirstChargeInfo;

import retrofit2.http.GET;
import retrofit2.http.Header;
import rx.Observable;

/**
 * Retrofit interface of the first-charge offer (com.lanlalin.googlepay.web.PayApi).
 */
public interface IPayApi {

    @GET("/pay/api/v1/first/charge/info")
    Observable<HttpResponse<FirstChargeInfo>> getFirstChargeInfo(@Header("language") String language);
}
