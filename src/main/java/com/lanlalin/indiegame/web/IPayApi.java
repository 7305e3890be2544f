/*
 * Declares payment endpoints as a Retrofit interface: listing products, two recharge versions that
 * post a BuyParam body, reading the user's wealth, and listing third-party payment options per
 * country and product. Each method sends userId and Access-Token headers.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.example.googlepay.billing.entity.ThirdPayResponse;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IPayApi {

    /**
     * type selects the product list through the query string.
     */
    @GET("/pay/api/v1/pay/products")
    Observable<HttpResponse<List<ProductEntity>>> productsList(
            @Query("type") String type,
            @Header("userId") long userId,
            @Header("Access-Token") String token);

    /**
     * The v2 recharge returns a typed RechargeEntity. The BuyParam body is serialized by
     * Retrofit's configured converter.
     */
    @POST("/pay/api/v2/pay/users/recharge")
    Observable<HttpResponse<RechargeEntity>> recharge(@Body BuyParam param,
            @Query("type") String type,
            @Header("userId") long userId,
            @Header("Access-Token") String token);

    /**
     * Posts the same inputs to the v1 path, but callers get only the untyped envelope.
     */
    @POST("/pay/api/v1/pay/users/recharge")
    Observable<HttpResponse> rechargeGift(@Body BuyParam param,
                                                          @Query("type") String type,
                                                          @Header("userId") long userId,
                                                          @Header("Access-Token") String token);

    /**
     * The wealth read is parsed into RechargeEntity, the same type the v2 recharge returns.
     */
    @GET("/pay/api/v1/wealth/user")
    Observable<HttpResponse<RechargeEntity>> updateMoney(@Header("userId") long userId,
                                                         @Header("Access-Token") String token);

    /**
     * The country code goes out as a header, and the product id goes out as the productId query.
     */
    @GET("/pay/api/v2/pay/third/part")
    Observable<HttpResponse<ThirdPayResponse>> showThirdPartPayList(@Header("CloudFront-Viewer-Country") String countryCode,
                                                                       @Query("productId") String id,
                                                                       @Header("userId") long userId,
                                                                       @Header("Access-Token") String token);

}
