/*
 * Declares the Retrofit endpoints under the /activity/ path, each returning an RxJava 1 Observable
 * of the server's HttpResponse envelope around a typed payload; SummonApi creates the
 * implementation and wraps every call.
 */
package com.lanlalin.summon.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.summon.entity.CallCodeCheckRequest
import com.lanlalin.summon.entity.CallFriendResponse
import com.lanlalin.summon.entity.CallInfoResponse
import com.lanlalin.summon.entity.CallRewardRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface ISummonApi {

    @GET("/activity/api/v1/user/call/qualifications/get")
    fun checkQualifications(): Observable<HttpResponse<Int>>

    @GET("/activity/api/v1/user/call/home/page/data/get")
    fun getCallInfoResponse(): Observable<HttpResponse<CallInfoResponse>>

    @GET("/activity/api/v1/user/call/friend/list/get")
    fun getCallableFriendList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int):  Observable<HttpResponse<PageData<CallFriendResponse>>>

    @GET("/activity/api/v1/call/config/info/get")
    fun getConfigInfo(@Header("language") language: String): Observable<HttpResponse<String?>>

    @POST("/activity/api/v1/call/reward/receive")
    fun receiveReward(@Body req: CallRewardRequest):  Observable<HttpResponse<Any>>

    @POST("/activity//api/v1/call/friend")
    fun sendEmail(@Header("callUserId") callUserId: Long, @Header("cuidLanguage") cuidLanguage: String): Observable<HttpResponse<Any>>

    @POST("/activity/api/v1/call/code/check")
    fun useCode(@Body req: CallCodeCheckRequest): Observable<HttpResponse<Any>>
}
