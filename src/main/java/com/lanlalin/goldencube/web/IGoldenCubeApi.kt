/*
 * Declares the Retrofit endpoints for the golden cube task and the cumulative purchase features.
 * Each endpoint returns an RxJava 1 Observable of HttpResponse wrapping its payload type. Every
 * path begins with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL. Most calls send their inputs as query parameters, while the
 * final-reward and pre-order calls send a serialized request body.
 */
package com.lanlalin.goldencube.web

import com.lanlalin.center.entity.DecorationPreviewResponse
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.goldencube.entity.BuyAddUpInfo
import com.lanlalin.goldencube.entity.FinalRewardRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface IGoldenCubeApi {

    /**
     * 获取活动任务信息
     * @param activityId
     * @return
     */
    @GET("/activity/api/v1/consume/gcube/activity")
    fun getGoldenCubeTask(@Query("activityId") activityId: String?): Observable<HttpResponse<TaskActivityInfo>>

    /**
     * 领取任务奖励
     * @param activityId
     * @param taskRewardId
     */
    @POST("/activity/api/v1/consume/gcube/reward")
    fun getGoldenCubeTaskRewardAction(@Query("activityId") activityId: String?,
                                      @Query("taskRewardId") taskRewardId: Long): Observable<HttpResponse<ReceiveTaskReward>>

    /**
     * 获取装扮图片
     */
    @GET("/activity/api/v1/decoration/preview")
    fun getDecorationPreviewUsingGET(@Query("id") id: String,
                                     @Query("type")
                                     type: String?): Observable<HttpResponse<DecorationPreviewResponse>>

    /**
     * 获取累计购买信息
     * @return
     */
    @GET("/activity/api/v1/multi/purchase/info")
    fun getBuyAddUpInfo(): Observable<HttpResponse<BuyAddUpInfo>>

    /**
     * 领取累计购买免费奖励
     * @return
     */
    @POST("/activity/api/v1/multi/purchase/reward/receive")
    fun takeFreeBuyAddUpReward(@Query("markId") markId: String): Observable<HttpResponse<ReceiveTaskReward>>

    /**
     * 领取累计购买周期奖励
     */
    @POST("/activity/api/v1/multi/purchase/cycle/reward/receive")
    fun takeFinalReward(@Body finalRewardRequest: FinalRewardRequest): Observable<HttpResponse<ReceiveTaskReward>>
    /**
     * 赠送礼包预下单
     */
    @POST("/activity/api/v1/multi/purchase/pre/order")
    fun preOrder(@Body preOrderRequest:GiftPreOrderRequest): Observable<HttpResponse<Any>>

}
