/*
 * Retrofit declarations for the three ad-draw endpoints, each returning an RxJava 1 Observable of
 * an HttpResponse that AdRewardsApi composes and subscribes to.
 */
package com.lanlalin.adrewards.web

import com.lanlalin.adrewards.entity.DrawInfo
import com.lanlalin.center.entity.DrawReceiveTaskReward
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.common.base.web.HttpResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface IAdRewardsApi {
    @GET("/activity/api/v1/ad-draw/info")
    fun getDrawInfo(@Query("activityId") activityId: String?): Observable<HttpResponse<DrawInfo?>>

    /**
     * Both POST endpoints pass their values as query parameters, not in a request body.
     */
    @POST("/activity/api/v1/ad-draw/draw")
    fun draw(
            @Query("activityId") activityId: String?,
            @Query("impressionId") impressionId: String?
    ): Observable<HttpResponse<DrawReceiveTaskReward?>>

    @POST("/activity/api/v1/ad-draw/stage-reward/receive")
    fun receiveStageReward(
        @Query("activityId") activityId: String?,
        @Query("requireDrawTimes") requireDrawTimes: Int
    ): Observable<HttpResponse<ReceiveTaskReward?>>
}
