package com.lanlalin.center.web;

import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The avatar model (body) the user wears, by model number.
 */
public interface IModelApi {

    @GET("/decoration/api/v1/decorations/model")
    Observable<HttpResponse<String>> getCurrentModelNumber();

    @PUT("/decoration/api/v1/decorations/model")
    Observable<HttpResponse<Object>> changeModelNumber(@Query("modelNumber") String modelNumber);
}
