/*
 * Retrofit contract for buying shop decorations, either through a PUT that names one decoration in
 * the path or through a POST that carries a BuyRequest body.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.center.entity.BuyRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface IShopApi {

    /**
     * Returns a raw HttpResponse with no typed payload; language, user id and access token all
     * travel as headers.
     */
    @PUT("/shop/api/v1/shop/decorations/buy/{decorationId}")
    Observable<HttpResponse> buy(@Path("decorationId") long decorationId,
                                      @Header("language") String language,
                                      @Header("userId") long userId,
                                      @Header("Access-Token") String token);

    /**
     * Uses the same headers as buy, describes the purchase in the JSON body and types the result
     * as BuyDressResponse.
     */
    @POST("/shop/api/v1/new/shop/decorations/buy")
    Observable<HttpResponse<BuyDressResponse>> buyByV2(@Header("language") String language,
                                                       @Header("userId") long userId,
                                                       @Header("Access-Token") String token,
                                                       @Body BuyRequest request);
}
