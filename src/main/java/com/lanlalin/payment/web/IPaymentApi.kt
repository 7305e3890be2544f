/*
 * Declares the payment backend endpoints for Retrofit, and each call yields an RxJava Observable
 * of HttpResponse around its payload. The aggregate calls run in sequence: list the channels for a
 * productId, create an order with a chosen channel, then query that order's status with orderId in
 * the path.
 */
package com.lanlalin.payment.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.payment.entity.PaymentChannelInfo
import com.lanlalin.payment.entity.PaymentOrderData
import com.lanlalin.payment.entity.PaymentRewardInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Order creation is a POST that sends every argument as a query parameter and has no body, and
 * Retrofit leaves a null targetUserId out of the URL. Xsolla status takes an Int orderId, unlike
 * the String id of the aggregate calls.
 */
interface IPaymentApi {

    /**
     * 获取支持的支付渠道
     */
    @GET("/pay/api/v1/aggregate/payment/channels")
    fun getSupportPayChannels(
        @Query("productId") productId: String
    ): Observable<HttpResponse<PaymentChannelInfo>>

    /**
     * 创建聚合支付订单
     */
    @POST("/pay/api/v1/aggregate/payment/order")
    fun getPaymentOrder(
        @Query("channel") channel: String,
        @Query("productId") productId: String,
        @Query("channelType") channelType: String,
        @Query("gameId") gameId: String,
        @Query("targetUserId") targetUserId: Long?
    ): Observable<HttpResponse<PaymentOrderData>>

    /**
     * 获取订单支付状态
     */
    @GET("/pay/api/v1/aggregate/payment/order/status/{orderId}")
    fun getPaymentOrderStatus(
        @Path("orderId") orderId: String
    ): Observable<HttpResponse<PaymentRewardInfo>>

    /**
     * Xsolla 获取用户 token
     */
    @GET("/pay/api/v1/xsolla/user/token")
    fun getXsollaToken(): Observable<HttpResponse<String>>

    /**
     * Xsolla 订单状态
     */
    @GET("/pay/api/v1/xsolla/order/status")
    fun getXsollaOrderRewardStatus(
        @Query("orderId") orderId: Int
    ): Observable<HttpResponse<PaymentRewardInfo>>
}
