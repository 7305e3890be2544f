/*
 * Declares the Retrofit endpoints for gift bags and direct purchases, each returning an RxJava 1
 * Observable of HttpResponse. A request is sent only when its Observable is subscribed.
 */
package com.lanlalin.gift.web

import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.gift.entity.DirectPurchaseItemResp
import com.lanlalin.gift.entity.DirectPurchaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface IGiftApi {

    @GET("activity/api/v1/bedwar/limit/cube/giftbag")
    fun getHomeLimitGiftData(): Observable<HttpResponse<DoubleGcubeInfoOptimize>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the GET paths.
     */
    @POST("/pay/api/v1/direct/purchase/freeOrGcubes/product/buy")
    fun freeBuyProduct(@Body request: GiftPreOrderRequest): Observable<HttpResponse<ReceiveTaskReward>>

    /**
     * Takes the same body as freeBuyProduct, but its response data stays untyped as Any.
     */
    @POST("/pay/api/v1/direct/purchase/pre/order")
    fun preOrder(@Body request: GiftPreOrderRequest): Observable<HttpResponse<Any>>

    @GET("pay/api/v1/direct/purchase/info")
    fun getDirectPurchaseInfo(): Observable<HttpResponse<DirectPurchaseResp>>

    /**
     * type is sent as a query parameter, so "daily" yields ?type=daily.
     */
    @GET("pay/api/v1/direct/purchase/product/info")
    fun getDirectPurchaseItemInfo(@Query("type") type: String): Observable<HttpResponse<DirectPurchaseItemResp>>
}
