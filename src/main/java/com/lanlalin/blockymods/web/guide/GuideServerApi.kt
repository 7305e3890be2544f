/*
 * Exposes one suspend call that fetches the guide dialog details by running the Retrofit coroutine
 * client on the IO dispatcher.
 */
package com.lanlalin.blockymods.web.guide

import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GuideServerApi {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Built on first use from the app's primary and backup base URLs.
     */
    private val apiOnCoroutine by lazy {
        RetrofitFactory.httpsCreateCoroutine(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IGuideServerApi::class.java
        )
    }

    suspend fun getGuideBlockmanDialogDetails() = withContext(dispatcher) {
        apiOnCoroutine.getGuideBlockmanDialogDetails()
    }

}
