/*
 * Wraps the gift endpoints of IGiftApi as one-shot calls whose results go to an
 * OnResponseListener. The Retrofit service is built once from the app's base and backup base URLs,
 * and every call then runs through applyOnGlobalExecutor and an AuthTokenHttpSubscriber. The two
 * direct-purchase queries also stop at the caller's activity destruction when the context can
 * supply a lifecycle. If api is null, every method does nothing and the listener is never called.
 */
package com.lanlalin.gift.web

import android.content.Context
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.gift.entity.DirectPurchaseItemResp
import com.lanlalin.gift.entity.DirectPurchaseResp
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

object GiftApi {
    /**
     * Nullable, so every call below uses safe calls and silently skips the request when it is
     * null.
     */
    private var api: IGiftApi? = null

    init {
        // Runs once, on the first access to GiftApi, so URL metadata must be readable by then.
        api = RetrofitFactory.httpsCreate(BaseApplication.getApp().metaDataBaseUrl, BaseApplication.getApp().metaDataBackupBaseUrl, IGiftApi::class.java)
    }

    /**
     * [免费]购买商品
     */
    fun freeBuyProduct(preOrderRequest: GiftPreOrderRequest, listener: OnResponseListener<ReceiveTaskReward>) {
        api?.freeBuyProduct(preOrderRequest)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * 获取商品信息
     */
    fun getDirectPurchaseInfo(context: Context, listener: OnResponseListener<DirectPurchaseResp>) {
        // Only an ActivityLifecycleProvider context can bind the request through bindUntilEvent. Any other context gets
        // a request that is not bound to a lifecycle.
        if (context is ActivityLifecycleProvider) {
            api?.getDirectPurchaseInfo()?.compose(context.bindUntilEvent<HttpResponse<DirectPurchaseResp>>(ActivityEvent.DESTROY))?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.getDirectPurchaseInfo()?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    /**
     * 获取item信息
     */
    fun getDirectPurchaseItemInfo(context: Context, type: String, listener: OnResponseListener<DirectPurchaseItemResp>) {
        // Same lifecycle split as getDirectPurchaseInfo, with type passed through unchanged to the
        // item query.
        if (context is ActivityLifecycleProvider) {
            api?.getDirectPurchaseItemInfo(type)?.compose(context.bindUntilEvent<HttpResponse<DirectPurchaseItemResp>>(ActivityEvent.DESTROY))?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.getDirectPurchaseItemInfo(type)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    fun getHomeLimitGiftData(listener: OnResponseListener<DoubleGcubeInfoOptimize>) {
        // retry(2) resubscribes up to twice on error, so up to three attempts before the
        // subscriber sees a failure; the retry command given to it calls this method again with
        // the same listener.
        api?.getHomeLimitGiftData()?.compose(DataTransformers.applyOnGlobalExecutor())?.retry(2)?.subscribe(AuthTokenHttpSubscriber(listener, HttpUtils.getRetryCommand(listener) { getHomeLimitGiftData(listener) }))

    }

    /**
     * 预下单
     */
    fun preOrder(preOrderRequest: GiftPreOrderRequest, listener: OnResponseListener<Any>) {
        // Like freeBuyProduct, this call is not bound to any lifecycle, so the request is not
        // cancelled when the caller's activity is destroyed.
        api?.preOrder(preOrderRequest)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }
}
