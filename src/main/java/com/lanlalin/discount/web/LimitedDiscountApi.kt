/*
 * Wraps the limited-discount endpoints in suspend functions that move each request onto the IO
 * dispatcher. Each passes the raw NetworkResponse through transform before returning it.
 */
package com.lanlalin.discount.web

import com.lanlalin.center.web.kt.transform
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LimitedDiscountApi {
    private val dispatcher = Dispatchers.IO

    /**
     * Built lazily on first use, so BaseApplication must already be set up by then. The factory
     * gets a primary and a backup base URL.
     */
    private val apiOnCoroutine: ILimitedDiscountApi by lazy {
        RetrofitFactory.httpsCreateCoroutine(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            ILimitedDiscountApi::class.java
        )
    }

    suspend fun getLimitedDiscountDetail(activityId: String) = withContext(dispatcher) {
        apiOnCoroutine.getLimitedDiscountDetail(activityId).transform()
    }

    suspend fun purchase(activityId: String, goodIds: Array<Long>, number: Int) = withContext(dispatcher) {
        apiOnCoroutine.purchase(activityId, goodIds, number).transform()
    }
}
