/*
 * Declares Retrofit suspend endpoints to page through material bags, read one bag's details, get
 * the bag in use, use a bag and buy a bag.
 */
package com.lanlalin.repository.material.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagDetailResponse
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No path has a leading slash, so Retrofit appends each one to the base URL's path rather than to
 * the host root.
 */
interface IMaterialApi {

    /**
     * The language header defaults to CommonHelper.getLanguage(), which is evaluated on each call
     * that omits it.
     */
    @GET("bedwar/api/v1/material/bag/page")
    suspend fun getMaterialBagPageResponse(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Header("language") languageCode: String = CommonHelper.getLanguage()
    ): NetworkResponse<HttpResponse<PageData<MaterialBagPageResponse>>, ErrorResponse>

    @GET("bedwar/api/v1/material/bag/detail")
    suspend fun getMaterialBagDetailResponse(
        @Query("materialBagId") materialBagId: Long
    ): NetworkResponse<HttpResponse<MaterialBagDetailResponse>, ErrorResponse>

    @GET("bedwar/api/v1/material/bag/user/using")
    suspend fun getUsingMaterialBag(
    ): NetworkResponse<HttpResponse<MaterialBagPageResponse>, ErrorResponse>

    /**
     * useMaterialBag and buyMaterialBag send the id as a query parameter on a POST with no body,
     * and both declare their payload as Any.
     */
    @POST("bedwar/api/v1/material/bag/use")
    suspend fun useMaterialBag(
        @Query("materialBagId") materialBagId: Long
    ): NetworkResponse<HttpResponse<Any>, ErrorResponse>

    @POST("bedwar/api/v1/material/bag/buy")
    suspend fun buyMaterialBag(
        @Query("materialBagId") materialBagId: Long
    ): NetworkResponse<HttpResponse<Any>, ErrorResponse>

}
