/*
 * Sends event reports and fetches the blacklist config through Retrofit, delivering results to
 * callback listeners. Two services are built when the object is first accessed, and each has a
 * primary URL and a backup URL. Every public call runs the same chain: it makes the request,
 * applies DataTransformers.applyMainOnGlobalExecutor(), and then subscribes an
 * AuthTokenHttpSubscriber that wraps the caller's listener.
 */
package com.lanlalin.repository.event.web

import android.content.Context
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.repository.event.entity.BlackListItem

object EventApi {

    /**
     * Built from the fixed URL pair, so BaseApplication must already be set up when EventApi is
     * first touched.
     */
    private val configApi = RetrofitFactory.createNonSwitchOtherDomain(
        BaseApplication.getApp().getFixedUrl(), BaseApplication.getApp().getFixedUrlBackup(), IConfigApi::class.java
    )

    /**
     * Uses the report URL pair, which is separate from configApi's pair, so effectiveDuration and
     * effectiveLogin are sent there rather than to the config service.
     */
    private val eventApi: IEventApi = RetrofitFactory.createNonSwitchOtherDomain(
        BaseModuleApp.getReportBaseUrl(), BaseModuleApp.getReportBackupUrl(), IEventApi::class.java
    )

    fun effectiveDuration(listener: OnResponseListener<String>) {
        eventApi.effectiveDuration()
            .compose(DataTransformers.applyMainOnGlobalExecutor())
            .subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun effectiveLogin(token: String?, platformType: Int, listener: OnResponseListener<String>) {
        eventApi.effectiveLogin(token, platformType)
            .compose(DataTransformers.applyMainOnGlobalExecutor())
            .subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun loadBlacklistConfig(context: Context, listener: OnResponseListener<List<BlackListItem>>) {
        configApi.loadBlacklistConfig()
            .compose(DataTransformers.applyMainOnGlobalExecutor())
            .subscribe(AuthTokenHttpSubscriber(listener))
    }
}
