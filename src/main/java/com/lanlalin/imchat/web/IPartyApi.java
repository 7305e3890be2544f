package com.lanlalin.imchat.web;

import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Asked of the party's own server (its url comes with the invitation): whether the party still
 * exists.
 */
public interface IPartyApi {

    @GET("/v1/party/exist")
    Observable<HttpResponse<String>> isPartyExist(@Header("language") String language, @Query("partyId") String partyId);
}
