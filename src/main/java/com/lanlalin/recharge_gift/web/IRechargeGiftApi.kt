/*
 * Retrofit service for one suspending GET that fetches recharge-gift detail by activityId, with
 * the reply typed as a NetworkResponse over HttpResponse and ErrorResponse.
 */
package com.lanlalin.recharge_gift.web

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.recharge_gift.entity.RechargeGiftResponseInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface IRechargeGiftApi {

    /**
     * 充值后赠礼页详情
     */
    @GET("/bedwar/api/v1/recharge/gift/detail")
    suspend fun getRechargeGiftDetail(
        @Query("activityId") activityId: String,
    ): NetworkResponse<HttpResponse<RechargeGiftResponseInfo>, ErrorResponse>
}
