package com.lanlalin.oversea.web;

import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit interface of the channel module's own endpoints (OverseaApi).
 */
public interface IOverseaApi {

    /**
     * Reports the device's Firebase messaging token, with the device id and the time it was got.
     */
    @POST("/user/api/v1/fcm/token")
    Observable<HttpResponse<String>> fcmTokenReport(@Query("deviceId") String deviceId, @Query("token") String firebaseToken, @Query("time") long time);
}
