/*
 * Declares the Retrofit endpoints for a limited-discount shop activity: one reads its goods detail
 * and one buys goods. Each is a suspend call returning either an HttpResponse or an ErrorResponse.
 */
package com.lanlalin.discount.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.discount.entity.DiscountGoodsResp

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ILimitedDiscountApi {
    @GET("/bedwar/api/v1/limit/discount-shop/detail")
    suspend fun getLimitedDiscountDetail(@Query("activityId") activityId: String):
            NetworkResponse<HttpResponse<DiscountGoodsResp>, ErrorResponse>

    /**
     * The POST carries no body. The activity id, the quantity and each entry of the ids array all
     * go into the query string.
     */
    @POST("/bedwar/api/v1/limit/discount-shop/purchase")
    suspend fun purchase(@Query("activityId") activityId: String, @Query("ids") ids: Array<Long>,
                         @Query("number") number: Int): NetworkResponse<HttpResponse<Any>, ErrorResponse>
}
