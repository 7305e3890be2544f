/*
 * Wraps the ad-related Retrofit service in RxJava calls that each end in an
 * AuthTokenHttpSubscriber, which reports to the caller's listener. All methods share one service
 * instance built from the app's primary and backup base URLs. If that instance is null, the
 * request is skipped and the listener is not called. Most methods pass the subscriber a retry
 * command that re-runs the same method with the same arguments. The reward call also encrypts its
 * parameters first and stops early if that fails.
 */
package com.lanlalin.ads.business.web

import android.content.Context

import com.google.gson.Gson
import com.lanlalin.ads.business.entity.AdActivityDetail
import com.lanlalin.ads.business.entity.AdBadgeData
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.adbus.AdSettingConfig
import com.lanlalin.center.utils.rsa.RsaEncryptor
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.HttpUtils
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

object AdConfigRuleApi {

    /**
     * Built once, when this object is first accessed. Because the result is nullable, every call
     * below uses ?. and does nothing when it is null.
     */
    private val api: IAdConfigRuleApi? = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().getMetaDataBaseUrl(),
        BaseApplication.getApp().getMetaDataBackupBaseUrl(),
        IAdConfigRuleApi::class.java
    )

    fun getAdConfigRule(
        context: Context,
        forceUpdate: Boolean,
        listener: OnResponseListener<AdSettingConfig>
    ) {
        // The lambda repeats this whole call, so a retry builds a new chain and a new command
        // instead of resubscribing to the old one.
        val command = HttpUtils.getRetryCommand(listener) {
            getAdConfigRule(context, forceUpdate, listener)
        }
        // The cast throws unless context is an ActivityLifecycleProvider; the request is bound until
        // ActivityEvent.DESTROY.
        api?.getAdConfigRule(forceUpdate)
            ?.compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun getAdActivityDetail(context: Context, listener: OnResponseListener<AdActivityDetail>) {
        val command = HttpUtils.getRetryCommand(listener) {
            getAdActivityDetail(context, listener)
        }
        // Here context is only handed to the transformer, so no cast to ActivityLifecycleProvider
        // is made.
        api?.getAdActivityDetail()?.compose(DataTransformers.applyOnGlobalWithContext(context))
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun getAdBadge(context: Context, listener: OnResponseListener<AdBadgeData>) {
        val command = HttpUtils.getRetryCommand(listener) {
            getAdBadge(context, listener)
        }
        api?.getAdBadge()?.compose(DataTransformers.applyOnGlobalWithContext(context))
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun receiveAdActivityReward(
        context: Context,
        encryptImpressionId: String,
        taskId: Int,
        listener: OnResponseListener<ReceiveTaskReward>
    ) {
        // Gson turns this map into a JSON object, for example taskId 7 becomes
        // {"taskId":7,"impressionId":"..."}. Key order follows the HashMap and is not fixed.
        val param = hashMapOf("taskId" to taskId, "impressionId" to encryptImpressionId)
        val encryptParamData = RsaEncryptor.encrypt(
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDESJnmFyZsv1PeZAv5iH1lfVrHUe2lbLt00e7tgzPiExw3ztULFk6nUgA8SF9a4i0awVJpOVDbNci4X9gAlUP8BVK3xOi9+zx3ijhRKHh+vCAO8fUKoUD3f1nABufIwYiFeeb0oSjGcEtJ5H2fqNKTTG88W98fDdeWNXbvE42+iwIDAQAB",
            Gson().toJson(param).toString()
        )
        // The failure is reported synchronously with code 100, before any retry command is built
        // or any request is sent.
        if (encryptParamData == null) {
            // 输入超过 64 字节时加密失败
            listener.onError(100, "input must be under 64 bytes")
            return
        }
        // A retry calls this method again with the raw arguments, so the parameters are encrypted
        // again each time.
        val command = HttpUtils.getRetryCommand(listener) {
            receiveAdActivityReward(context, encryptImpressionId, taskId, listener)
        }
        api?.receiveAdActivityReward(encryptParamData!!)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun saveTradPlusAdShowId(
        id: String,
        listener: OnResponseListener<String>
    ) {
        // No context is given and the retry command is null, so this call has no lifecycle binding
        // and no retry.
        api?.saveTradPlusAdShowId(id)
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, null))
    }

}
