/*
 * Declares the Retrofit GET endpoints for party authorization, each returning an RxJava Observable
 * of HttpResponse<PartyAuthInfo>; arguments become query parameters, and only the regular endpoint
 * also takes typeId and sends ram as a header.
 */
package com.lanlalin.imchat.web;

import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface IChatGameApi {

    @GET("/game/api/v3/party/auth")
    Observable<HttpResponse<PartyAuthInfo>> getPartyAuth(@Query("userId") long userId, @Query("psid") String psid, @Query("isNewEngine") boolean isNewEngine, @Query("typeId") String typeId, @Header("ram") int ram);

    @GET("/game/api/v3/party/auth/test")
    Observable<HttpResponse<PartyAuthInfo>> getPartyAuthTest(@Query("userId") long userId, @Query("psid") String psid, @Query("isNewEngine") boolean isNewEngine);
}
