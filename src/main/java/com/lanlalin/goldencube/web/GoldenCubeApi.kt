/*
 * Wraps the Retrofit service IGoldenCubeApi in static calls that start each request and deliver
 * its result to an OnResponseListener through AuthTokenHttpSubscriber. The service is created
 * once, when the companion is initialized, from the primary and backup base URLs in the
 * application metadata. Every call applies DataTransformers.applyOnGlobalExecutor before
 * subscribing. The first three calls also bind the request to the caller's activity lifecycle, so
 * they are unsubscribed at DESTROY. The purchase-related calls are not tied to any lifecycle.
 * Nothing is returned, so callers have no handle to cancel a request themselves.
 */
package com.lanlalin.goldencube.web

import android.content.Context
import com.lanlalin.center.entity.DecorationPreviewResponse
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskActivityInfo
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.goldencube.entity.BuyAddUpInfo
import com.lanlalin.goldencube.entity.FinalRewardRequest
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

class GoldenCubeApi {
    companion object {
        /**
         * Built eagerly on the first access to the companion, so a failure here surfaces as an
         * initialization error on the first call to any of these methods.
         */
        private val api: IGoldenCubeApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),BaseApplication.getApp().getMetaDataBackupBaseUrl(),
                IGoldenCubeApi::class.java) as IGoldenCubeApi

        /**
         * 获取金魔方任务活动信息
         */
        fun getGoldenCubeTask(context: Context, activityId: String?, listener: OnResponseListener<TaskActivityInfo>) {
            // The context must implement ActivityLifecycleProvider. Any other context, such as an
            // application context, makes the cast throw ClassCastException before anything is
            // subscribed.
            api.getGoldenCubeTask(activityId)
                    .compose((context as ActivityLifecycleProvider)
                            .bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener, null))
        }

        /**
         * 领取任务奖励
         */
        fun getGoldenCubeTaskRewardAction(context: Context?, position: Int, activityId: String?, taskRewardId: Long, listener: OnResponseListener<ReceiveTaskReward>) {
            // The activity id and taskRewardId are both sent as query parameters, even though the
            // request is a POST.
            api.getGoldenCubeTaskRewardAction(activityId, taskRewardId)
                    .compose((context as ActivityLifecycleProvider)
                            .bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener, null))
        }

        fun getDecorationPreviewImage(context: Context?, id: String, type: String?, listener: OnResponseListener<DecorationPreviewResponse>) {
            // This call uses the same lifecycle binding as above; Retrofit leaves a null type out
            // of the query.
            api.getDecorationPreviewUsingGET(id, type)
                    .compose((context as ActivityLifecycleProvider)
                            .bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener, null))
        }

        /**
         * 获取累计购买信息
         */
        fun loadBuyAddUpInfo(listener: OnResponseListener<BuyAddUpInfo>) {
            // With no lifecycle binding, the listener can still be called after the screen that
            // started the request has been destroyed.
            api.getBuyAddUpInfo()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener))
        }

        /**
         * 领取累计购买免费奖励
         */
        fun takeFreeReward(markId: String, listener: OnResponseListener<ReceiveTaskReward>) {
            // markId picks which free reward is claimed and travels in the query string.
            api.takeFreeBuyAddUpReward(markId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener))
        }
        /**
         * 领取累计购买周期奖励
         */
        fun takeFinalReward(finalRewardRequest: FinalRewardRequest, listener: OnResponseListener<ReceiveTaskReward>) {
            // The whole request object is sent as the POST body rather than as query parameters.
            api.takeFinalReward(finalRewardRequest)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(AuthTokenHttpSubscriber(listener))
        }
        /**
         * 赠送礼包预下单
         */
        fun preOrder(preOrderRequest: GiftPreOrderRequest, listener: OnResponseListener<Any>) {
            // The response payload is typed Any, so the listener gets whatever the converter
            // produces for it.
            api.preOrder(preOrderRequest)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(AuthTokenHttpSubscriber(listener))
        }
    }

}
