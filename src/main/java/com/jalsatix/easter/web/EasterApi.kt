/*
 * Sends each Easter request through one helper. Each public method passes its listener, a lambda
 * that repeats the same call with the same arguments, and the Retrofit call to make. send builds a
 * retry command from the listener and that lambda. It ties the call to the page's DESTROY event
 * when the context provides a lifecycle. It then runs the call on the global executor and hands
 * the response to an AuthTokenHttpSubscriber.
 */
package com.jalsatix.easter.web

import android.content.Context
import com.jalsatix.easter.entity.EasterActivityInfo
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.HttpUtils
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * The Easter event's requests, each answered to its listener; one made from a page stops with the
 * page, and a failed one can be sent again by the retry command.
 */
object EasterApi {
    /**
     * Built on the object's first use, so BaseApplication must be available then. It uses the
     * primary base URL with a backup.
     */
    private val api = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().metaDataBaseUrl,
        BaseApplication.getApp().metaDataBackupBaseUrl,
        IEasterApi::class.java
    )

    fun getActivityInfo(context: Context, listener: OnResponseListener<EasterActivityInfo>) {
        // The again lambda calls the public method again, so a retry builds a fresh Observable
        // rather than reusing this one.
        send(context, listener, { getActivityInfo(context, listener) }) { api.getActivityInfo() }
    }

    fun receiveOnlineReward(context: Context, listener: OnResponseListener<ReceiveTaskReward>) {
        send(context, listener, { receiveOnlineReward(context, listener) }) { api.receiveOnlineReward() }
    }

    fun receiveAdvancedReward(context: Context, listener: OnResponseListener<ReceiveTaskReward>) {
        send(context, listener, { receiveAdvancedReward(context, listener) }) { api.receiveAdvancedReward() }
    }

    fun receiveReward(context: Context, type: Int, id: Int, listener: OnResponseListener<ReceiveTaskReward>) {
        send(context, listener, { receiveReward(context, type, id, listener) }) { api.receiveReward(type, id) }
    }

    fun exchange(context: Context, type: Int, count: Int, listener: OnResponseListener<ReceiveTaskReward>) {
        send(context, listener, { exchange(context, type, count, listener) }) { api.exchange(type, count) }
    }

    private fun <T> send(context: Context, listener: OnResponseListener<T>, again: () -> Unit, request: () -> Observable<HttpResponse<T>>) {
        val command = HttpUtils.getRetryCommand(listener) { again() }
        var call = request()
        // Contexts that are not a lifecycle provider get no unsubscribe on destroy; their request
        // runs until it answers or fails.
        if (context is ActivityLifecycleProvider) {
            call = call.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
        }
        // The lifecycle binding is composed first, then the executor transformer, and the
        // subscriber receives the listener and the retry command.
        call.compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(AuthTokenHttpSubscriber(listener, command))
    }
}
