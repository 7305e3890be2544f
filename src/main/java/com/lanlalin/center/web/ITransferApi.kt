/*
 * Declares two Retrofit GET calls, returned as RxJava 1 Observables, that fetch popup info and
 * popup status for a scene; both send the device id as a header and sceneKey as a query parameter.
 */
package com.lanlalin.center.web

import com.lanlalin.center.entity.SubPkgTransUserPopUpStatusResponse
import com.lanlalin.center.entity.TransferData
import com.lanlalin.common.base.web.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import rx.Observable

interface ITransferApi {

    @GET("/activity/api/v1/sub-pkg-transfer/popup/info")
    fun getTransferInfo(
        @Query("sceneKey") sceneKey: String?,
        @Header("deviceId") deviceId: String
    ): Observable<HttpResponse<TransferData?>>

    @GET("/activity/api/v1/sub-pkg-transfer/popup/status")
    fun getTransferStatus(
        @Header("deviceId") deviceId: String,
        @Query("sceneKey") sceneKey: String?,
        @Query("addValue") addValue: Int?,
    ): Observable<HttpResponse<SubPkgTransUserPopUpStatusResponse?>>

}
