package com.lanlalin.abtest.web

import com.lanlalin.center.entity.abtest.AllABTestInfo
import com.lanlalin.common.base.web.HttpResponse
import retrofit2.http.GET
import rx.Observable

/**
 * The A/B test endpoint of the game server.
 */
interface IABTestApi {
    /**
     * Every A/B scene of the signed-in user, by scene key.
     */
    @GET("/user/api/v1/abtest")
    fun getUserABTest(): Observable<HttpResponse<AllABTestInfo>>
}
