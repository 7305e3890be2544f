package com.jalsatix.easter.web

import com.jalsatix.easter.entity.EasterActivityInfo
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.common.base.web.HttpResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * The Easter egg event's endpoints: the event with the user's eggs and rewards, the egg earned by
 * time online, the advanced reward, a server-wide (type 0) or personal (type 1) ladder reward, and
 * buying eggs with golds (type 0) or diamonds (type 1).
 */
interface IEasterApi {

    @GET("/activity/api/v1/easter/activity/info")
    fun getActivityInfo(): Observable<HttpResponse<EasterActivityInfo>>

    @POST("/activity/api/v1/easter/online/reward/receive")
    fun receiveOnlineReward(): Observable<HttpResponse<ReceiveTaskReward>>

    @POST("/activity/api/v1/easter/advanced/reward/receive")
    fun receiveAdvancedReward(): Observable<HttpResponse<ReceiveTaskReward>>

    @POST("/activity/api/v1/easter/reward/receive")
    fun receiveReward(@Query("type") type: Int, @Query("id") id: Int): Observable<HttpResponse<ReceiveTaskReward>>

    @POST("/activity/api/v1/easter/egg/exchange")
    fun exchange(@Query("type") type: Int, @Query("count") count: Int): Observable<HttpResponse<ReceiveTaskReward>>
}
