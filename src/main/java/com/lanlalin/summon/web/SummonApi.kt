/*
 * Turns each ISummonApi endpoint into a callback-style call. The request Observable is bound to
 * the calling Activity's lifecycle so it is unsubscribed on DESTROY, moved onto the global
 * executor by DataTransformers, and delivered to an OnResponseListener through a subscriber. Every
 * method except getConfigInfo also builds a retry command that calls the same method again with
 * the same arguments and passes it to an auth-token subscriber. Each context must implement
 * ActivityLifecycleProvider, or the cast throws ClassCastException.
 */
package com.lanlalin.summon.web

import android.content.Context
import com.lanlalin.center.web.http.AuthTokenHttpPageSubscriber
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpSubscriber
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.summon.entity.CallCodeCheckRequest
import com.lanlalin.summon.entity.CallFriendResponse
import com.lanlalin.summon.entity.CallInfoResponse
import com.lanlalin.summon.entity.CallRewardRequest
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

object SummonApi {
    /**
     * The Retrofit proxy is built once, on first access to this object, from the base URL and
     * backup URL in the application metadata. All methods share it.
     */
    private val api = RetrofitFactory.httpsCreate(BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            ISummonApi::class.java)

    fun checkQualifications(context: Context, listener: OnResponseListener<Int>) {
        // The lambda re-enters this method with the same context and listener. A retry therefore
        // runs the whole chain again, including a fresh lifecycle binding.
        val commond = HttpUtils.getRetryCommand(listener) { checkQualifications(context, listener) }
        // The cast happens before subscribe. Retrofit's Observable is cold, so a context that
        // fails the cast throws before any request is sent.
        api.checkQualifications()
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, commond))
    }

    fun getCallInfoResponse(context: Context, listener: OnResponseListener<CallInfoResponse>) {
        val commond = HttpUtils.getRetryCommand(listener) { getCallInfoResponse(context, listener) }
        api.getCallInfoResponse()
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, commond))
    }

    fun getCallableFriendList(context: Context, pageNo: Int, pageSize: Int,  listener: OnResponseListener<PageData<CallFriendResponse>>) {
        val commond = HttpUtils.getRetryCommand(listener) { getCallableFriendList(context, pageNo, pageSize, listener) }
       // This call uses the page variant of the subscriber because the payload is PageData. A
       // retry repeats the same pageNo and pageSize, so it refetches the same page instead of
       // advancing.
       api.getCallableFriendList(pageNo, pageSize)
               .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
               .compose(DataTransformers.applyOnGlobalExecutor())
               .subscribe(AuthTokenHttpPageSubscriber(listener, commond))
    }

    /**
     * Unlike the other methods, this one builds no retry command and uses the plain
     * HttpSubscriber. The language header is read from CommonHelper each time the method is
     * called.
     */
    fun getConfigInfo(context: Context, listener: OnResponseListener<String?>) {
        api.getConfigInfo(CommonHelper.getLanguage())
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(HttpSubscriber(listener))
    }

    fun receiveReward(context: Context, req: CallRewardRequest,  listener: OnResponseListener<Any>) {
        // A retry resends the same req instance, so any changes made to it before the retry are
        // sent too.
        val commond = HttpUtils.getRetryCommand(listener) { receiveReward(context, req, listener) }
        api.receiveReward(req)
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, commond))
    }

    fun sendEmail(context: Context, callUserId: Long, cuidLanguage: String, listener: OnResponseListener<Any>) {
        // A retry repeats the same callUserId and cuidLanguage header values.
        val commond = HttpUtils.getRetryCommand(listener) { sendEmail(context, callUserId, cuidLanguage ,listener) }
        api.sendEmail(callUserId, cuidLanguage)
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, commond))
    }

    fun useCode(context: Context, req: CallCodeCheckRequest, listener: OnResponseListener<Any>) {
        // A retry resends the same CallCodeCheckRequest instance.
        val commond = HttpUtils.getRetryCommand(listener) { useCode(context, req, listener) }
        api.useCode(req)
                .compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener, commond))
    }
}
