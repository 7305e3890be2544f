/*
 * Singleton over the Retrofit service for ad draws: each call builds the request observable,
 * applies the context-bound transformer from DataTransformers, and subscribes an
 * AuthTokenHttpSubscriber that relays the outcome to the given OnResponseListener.
 */
package com.lanlalin.adrewards.web

import android.content.Context
import com.lanlalin.adrewards.entity.DrawInfo
import com.lanlalin.center.entity.DrawReceiveTaskReward
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers

object AdRewardsApi {
    /**
     * Built once, on first use of the object, from the application's primary and backup base URLs;
     * if it is null, every call below does nothing and its listener is never called.
     */
    private val api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IAdRewardsApi::class.java
    )

    fun getDrawInfo(context: Context, activityId: String, listener: OnResponseListener<DrawInfo?>) {
        // The subscription is not returned or kept, so a caller cannot cancel the request through
        // this method.
        api?.getDrawInfo(activityId)?.compose(DataTransformers.applyOnGlobalWithContext(context))
                ?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun draw(
            context: Context, activityId: String, impressionId: String,
            listener: OnResponseListener<DrawReceiveTaskReward?>
    ) {
        api?.draw(activityId, impressionId)?.compose(DataTransformers.applyOnGlobalWithContext(context))
                ?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun receiveStageReward(context: Context, activityId: String, requireDrawTimes: Int,
                           listener: OnResponseListener<ReceiveTaskReward?>) {
        api?.receiveStageReward(activityId, requireDrawTimes)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))
            ?.subscribe(AuthTokenHttpSubscriber(listener))
    }
}
