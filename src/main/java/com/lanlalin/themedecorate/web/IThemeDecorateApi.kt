package com.lanlalin.themedecorate.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.themedecorate.entity.ThemeDecorateResp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * The theme decoration event: its page (banner, title, time left, the dresses on sale) and buying
 * one of its dresses.
 */
interface IThemeDecorateApi {

    @GET("/activity/api/v1/theme/decoration")
    fun getThemeDecorationInfo(@Header("language") language: String): Observable<HttpResponse<ThemeDecorateResp>>

    @POST("/activity/api/v1/theme/decoration/buy")
    fun buyThemeDecoration(@Query("decorationId") decorationId: String, @Query("type") type: Int): Observable<HttpResponse<Any>>
}
