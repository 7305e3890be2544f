/*
 * Forwards material bag calls to one IMaterialApi instance, which is created when the object is
 * first accessed using the metadata URL pair. Each method passes its arguments through unchanged
 * and returns the NetworkResponse as it is.
 */
package com.lanlalin.repository.material.web

import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagDetailResponse
import com.lanlalin.greendao.entity.MaterialBagPageResponse

object MaterialApi {

    /**
     * BaseApplication must be initialized before MaterialApi is first used, since both URLs are
     * read here.
     */
    private val apiOnCoroutine = RetrofitFactory.httpsCreateCoroutine(
        BaseApplication.getApp().getMetaDataBaseUrl(),
        BaseApplication.getApp().getMetaDataBackupBaseUrl(),
        IMaterialApi::class.java
    )

    suspend fun getMaterialBagPageResponse(
        pageNo: Int,
        pageSize: Int,

        ): NetworkResponse<HttpResponse<PageData<MaterialBagPageResponse>>, ErrorResponse> {
        // The language header is not passed here, so IMaterialApi's default,
        // CommonHelper.getLanguage(), is used.
        return apiOnCoroutine.getMaterialBagPageResponse(pageNo, pageSize)
    }

    suspend fun getMaterialBagDetailResponse(
        materialBagId: Long
    ): NetworkResponse<HttpResponse<MaterialBagDetailResponse>, ErrorResponse> {
        // There is no caching or retry in this object; each call goes straight to apiOnCoroutine.
        return apiOnCoroutine.getMaterialBagDetailResponse(materialBagId)
    }

    suspend fun getUsingMaterialBag(

    ): NetworkResponse<HttpResponse<MaterialBagPageResponse>, ErrorResponse> {
        return apiOnCoroutine.getUsingMaterialBag()
    }

    suspend fun useMaterialBag(
        materialBagId: Long
    ): NetworkResponse<HttpResponse<Any>, ErrorResponse> {
        return apiOnCoroutine.useMaterialBag(materialBagId)
    }

    suspend fun buyMaterialBag(
        materialBagId: Long
    ): NetworkResponse<HttpResponse<Any>, ErrorResponse> {
        // Buying and using are separate calls, and buyMaterialBag does not call useMaterialBag.
        return apiOnCoroutine.buyMaterialBag(materialBagId)
    }

}
