/*
 * Declares the Retrofit endpoints as RxJava Observables of HttpResponse; PayApi creates the
 * instance and subscribes to each call.
 */
package com.lanlalin.googlepay.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.googlepay.entity.FirstChargeInfo;
import com.lanlalin.googlepay.entity.NewFirstRechargeInfo;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit interface of the first-charge offer and the new first-recharge activity
 * (com.lanlalin.googlepay.web.PayApi).
 */
public interface IPayApi {

    /**
     * The caller supplies the language sent in the header.
     */
    @GET("/pay/api/v1/first/charge/info")
    Observable<HttpResponse<FirstChargeInfo>> getFirstChargeInfo(@Header("language") String language);

    @GET("/activity/api/v1/bedwar/first/recharge")
    Observable<HttpResponse<NewFirstRechargeInfo>> getBedwarNewFirstRechargeInfo();

    /**
     * Both values are sent as query parameters, and the POST has no body.
     */
    @POST("/activity/api/v1/bedwar/first/recharge/reward")
    Observable<HttpResponse<ReceiveTaskReward>> takeBedwarNewFirstRechargeInfo(@Query("activityId") String activityId, @Query("id") int id);
}
