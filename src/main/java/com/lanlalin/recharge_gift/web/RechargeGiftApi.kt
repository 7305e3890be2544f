/*
 * Singleton that sends recharge-gift detail requests through a Retrofit client built from the
 * app's main and backup base URLs, and runs each call on the IO dispatcher.
 */
package com.lanlalin.recharge_gift.web

import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.recharge_gift.entity.RechargeGiftResponseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * desc: 充值赠礼页接口
 */
object RechargeGiftApi {

    private val dispatch = Dispatchers.IO
    /**
     * Built on first access, so the base URLs are read from the app at that moment rather than
     * when the object loads.
     */
    private val apiOnCoroutine: IRechargeGiftApi by lazy {
        RetrofitFactory.httpsCreateCoroutine(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IRechargeGiftApi::class.java
        )
    }


    /**
     * 充值后赠礼页详情
     */
    suspend fun getRechargeGiftDetail(
        activityId: String
    ): NetworkResponse<HttpResponse<RechargeGiftResponseInfo>, ErrorResponse> {
        // The caller suspends until the reply arrives, and the response is passed back as is.
        return withContext(dispatch) { apiOnCoroutine.getRechargeGiftDetail(activityId) }
    }
}
