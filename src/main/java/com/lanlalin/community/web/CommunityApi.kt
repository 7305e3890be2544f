/*
 * Singleton that sends community-related HTTP requests through one Retrofit-built ICommunityApi
 * client and reports results to an OnResponseListener. Each public method follows the same chain:
 * build a retry command that re-invokes that same method, call the endpoint, bind the stream to
 * the activity lifecycle, apply DataTransformers.applyOnGlobalExecutor, and subscribe with an
 * AuthTokenHttpSubscriber holding the listener and the retry command. The client is created once,
 * from the application's primary and backup base URLs, when the object is first accessed.
 */
package com.lanlalin.community.web

import android.content.Context

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.XsollaPaymentConfig
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.community.entity.OfficialCommunityData
import com.lanlalin.community.entity.RewardData
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

object CommunityApi {
    /**
     * Every method reaches this client through safe calls, so if it is null no request is sent and
     * the listener is never called.
     */
    private val api = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().metaDataBaseUrl,
        BaseApplication.getApp().metaDataBackupBaseUrl,
        ICommunityApi::class.java
    )

    fun getIsRussiaUser(context: Context, listener: OnResponseListener<Boolean>) {
        // The retry lambda re-runs this whole method, so a retry reads the current user id from
        // AccountCenter again rather than reusing the first value.
        val command = HttpUtils.getRetryCommand(listener) {
            getIsRussiaUser(context, listener)
        }
        // The context must implement ActivityLifecycleProvider or the cast throws before any request is sent. The
        // subscription is dropped at ActivityEvent.DESTROY, after which the listener gets no callback.
        api?.getRussiaUser(AccountCenter.newInstance().userId.get().toString())
            ?.compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun getFollowDialogEntranceConfig(context: Context, listener: OnResponseListener<XsollaPaymentConfig>) {
        val command = HttpUtils.getRetryCommand(listener) {
            getFollowDialogEntranceConfig(context, listener)
        }
        // The lifecycle cast in the compose argument is evaluated only when api and the returned
        // stream are non-null.
        api?.getFollowDialogEntranceConfig()?.compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun getOfficialCommunityInfo(context: Context, activityId: String, listener: OnResponseListener<OfficialCommunityData>) {
        val command = HttpUtils.getRetryCommand(listener) {
            getOfficialCommunityInfo(context, activityId, listener)
        }
        // activityId is passed through unchanged, and the retry command reuses the same value.
        api?.getOfficialCommunityInfo(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }

    fun reward(context: Context, activityId: String, listener: OnResponseListener<RewardData>) {
        val command = HttpUtils.getRetryCommand(listener) {
            reward(context, activityId, listener)
        }
        // Same chain as getOfficialCommunityInfo, delivering RewardData for the given activityId.
        api?.reward(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, command))
    }
}
