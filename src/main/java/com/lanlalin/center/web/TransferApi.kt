/*
 * Issues the transfer requests through a Retrofit ITransferApi and hands the results to
 * OnResponseListener callers. Both methods follow the same path: build a retry command that
 * re-runs the same call with the same arguments, read the Android ID as the device id, apply the
 * context-bound transformer, and subscribe an AuthTokenHttpSubscriber holding the listener and the
 * retry command.
 */
package com.lanlalin.center.web

import android.content.Context

import com.lanlalin.center.entity.SubPkgTransUserPopUpStatusResponse
import com.lanlalin.center.entity.TransferData
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.HttpUtils

object TransferApi {

    /**
     * Created on first use from the application's primary and backup base URLs, so the application
     * must be initialised before any request.
     */
    val api: ITransferApi by lazy {
        RetrofitFactory.httpsCreate(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            ITransferApi::class.java
        )
    }

    fun getTransferInfo(
        context: Context,
        sceneKey: String?,
        listener: OnResponseListener<TransferData?>
    ) {
        val messageCommand = HttpUtils.getRetryCommand(listener) { getTransferInfo(context, sceneKey, listener) }
        val deviceId = CommonHelper.getAndroidId(BaseApplication.getContext())
        api.getTransferInfo(sceneKey, deviceId)
            .compose(DataTransformers.applyOnGlobalWithContext(context))
            .subscribe(AuthTokenHttpSubscriber(listener, messageCommand))
    }

    fun getTransferStatus(
        context: Context,
        sceneKey: String?,
        addValue: Int?,
        listener: OnResponseListener<SubPkgTransUserPopUpStatusResponse?>
    ) {
        val messageCommand = HttpUtils.getRetryCommand(listener) { getTransferStatus(context, sceneKey, addValue, listener) }
        val deviceId = CommonHelper.getAndroidId(BaseApplication.getContext())
        // Argument order follows ITransferApi: here deviceId comes first, unlike in
        // getTransferInfo.
        api.getTransferStatus(deviceId, sceneKey, addValue)
            .compose(DataTransformers.applyOnGlobalWithContext(context))
            .subscribe(AuthTokenHttpSubscriber(listener, messageCommand))
    }
}
