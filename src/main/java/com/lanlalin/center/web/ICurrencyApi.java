package com.lanlalin.center.web;

import com.lanlalin.center.entity.GoldExchangeRate;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Dress currencies: the gold exchange rate, exchanging diamonds for gold, and the dress voucher
 * balance. The user comes from the headers BaseUrlInterceptor adds.
 */
public interface ICurrencyApi {

    @GET("/decoration/api/v1/decorations/gold/exchange/rate")
    Observable<HttpResponse<GoldExchangeRate>> getGoldExchangeRate();

    @POST("/decoration/api/v1/decorations/gold/exchange")
    Observable<HttpResponse<Object>> exchangeGold(@Query("quantity") int quantity);

    @GET("/decoration/api/v1/decorations/voucher")
    Observable<HttpResponse<Integer>> getDressVoucher();
}
