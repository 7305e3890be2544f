/*
 * Declares Retrofit endpoints that return RxJava Observables, each result wrapped in HttpResponse.
 * Two take an activityId query: one fetches community-jump info and one claims its reward. One
 * reads a country config file with no parameters, and one checks a Boolean for a userId.
 */
package com.lanlalin.community.web

import com.lanlalin.center.entity.XsollaPaymentConfig
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.community.entity.OfficialCommunityData
import com.lanlalin.community.entity.RewardData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface ICommunityApi {

    @GET("/activity/api/v1/community-jump/info")
    fun getOfficialCommunityInfo(@Query("activityId") activityId: String): Observable<HttpResponse<OfficialCommunityData>>

    /**
     * This is a POST, but the activityId still goes as a URL query parameter rather than in a
     * body.
     */
    @POST("/activity/api/v1/community-jump/received/reward")
    fun reward(@Query("activityId") activityId: String): Observable<HttpResponse<RewardData>>

    @GET("/config/files/bedwar-unity-country-config")
    fun getFollowDialogEntranceConfig(): Observable<HttpResponse<XsollaPaymentConfig?>>

    @GET("/pay/api/v1/xsolla/enable")
    fun getRussiaUser(@Query("userId") userId: String): Observable<HttpResponse<Boolean>>

}
