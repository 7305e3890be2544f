/*
 * Keeps one Retrofit client for the report host and sends event batches through it. Being an
 * object, it builds that client on first use, from the report base address and its backup. Each
 * reportHuaweiData call subscribes straight away, so the request leaves at once and its answer
 * reaches the listener through AuthTokenHttpSubscriber.
 */
package com.lanlalin.library.libmobclickagent.web

import android.content.Context
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import okhttp3.RequestBody

/**
 * Sends the event batches of SandboxEventReport to the report host pair.
 */
object ReportInfoApi {

    private val api: IReportInfoApi = RetrofitFactory.createNonSwitchOtherDomain(
        BaseModuleApp.getReportBaseUrl(), BaseModuleApp.getReportBackupUrl(), IReportInfoApi::class.java
    )

    fun reportHuaweiData(
        context: Context,
        headers: Map<String, String>,
        body: RequestBody,
        listener: OnResponseListener<String>
    ) {
        // Nothing is returned; the listener is the caller's only view of the outcome.
        api.reportHuaweiData(headers, body)
            .compose(DataTransformers.applyMainOnGlobalExecutor())
            .subscribe(AuthTokenHttpSubscriber(listener))
    }
}
