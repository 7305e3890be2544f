/*
 * Declares one Retrofit GET call for the product list, returned as an Observable of HttpResponse;
 * each request sends the query "type" and the headers userId, Access-Token and appType.
 */
package com.lanlalin.recharge.web;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface IPayApi {


    @GET("/pay/api/v1/pay/products")
    Observable<HttpResponse<List<ProductEntity>>> productsList(@Query("type")String type, @Header("userId")long userId, @Header("Access-Token")String token, @Header("appType")String appType);
}
