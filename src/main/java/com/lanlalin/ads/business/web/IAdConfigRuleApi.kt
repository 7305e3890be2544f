/*
 * Declares the ad endpoints that AdConfigRuleApi calls, each returning an RxJava Observable of a
 * nullable HttpResponse with a nullable payload. Every parameter is sent as a URL query parameter,
 * even on the two POST endpoints. As a result, the encrypted reward data and the impression ID
 * appear in the request URL.
 */
package com.lanlalin.ads.business.web

import com.lanlalin.ads.business.entity.AdActivityDetail
import com.lanlalin.ads.business.entity.AdBadgeData
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.adbus.AdSettingConfig
import com.lanlalin.common.base.web.HttpResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface IAdConfigRuleApi {

    /**
     * 获取广告商启动网络配置
     */
    @GET("/activity/api/v1/bedwar/tradplus/ad/open-config")
    fun getAdConfigRule(@Query("forceUpdate") forceUpdate: Boolean): Observable<HttpResponse<AdSettingConfig?>?>

    @GET("/activity/daily/ad/activity/detail")
    fun getAdActivityDetail(): Observable<HttpResponse<AdActivityDetail?>?>

    @GET("/activity/daily/ad/activity/red/points")
    fun getAdBadge(): Observable<HttpResponse<AdBadgeData?>?>

    @POST("/activity/daily/ad/activity/receive")
    fun receiveAdActivityReward(@Query("encryptParamData") encryptParamData: String): Observable<HttpResponse<ReceiveTaskReward?>?>

    @POST("/activity/ap1/v1/tradplus/ad/save")
    fun saveTradPlusAdShowId(@Query("encryptImpressionId") encryptImpressionId: String): Observable<HttpResponse<String?>?>
}
