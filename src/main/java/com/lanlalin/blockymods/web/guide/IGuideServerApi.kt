/*
 * Declares the Retrofit GET endpoint for the guide banner list, typed with both a wrapped
 * banner-list success payload and an error body type.
 */
package com.lanlalin.blockymods.web.guide

import com.lanlalin.blockymods.web.entity.GuideBlockmanBanner
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import retrofit2.http.GET

interface IGuideServerApi {

   @GET("/activity/api/v1/bedwar/clap/face")
    suspend fun getGuideBlockmanDialogDetails(): NetworkResponse<HttpResponse<List<GuideBlockmanBanner>>, ErrorResponse>
}
