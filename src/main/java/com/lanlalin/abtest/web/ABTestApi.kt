package com.lanlalin.abtest.web

import com.lanlalin.center.entity.abtest.AllABTestInfo
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import rx.Observable

/**
 * The A/B test requests, on the app's base URL pair. Built on first use, so BaseApplication must
 * be available then.
 */
object ABTestApi {

    private val api: IABTestApi = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IABTestApi::class.java
    )

    fun getUserABTest(): Observable<HttpResponse<AllABTestInfo>> {
        return api.getUserABTest()
    }
}
