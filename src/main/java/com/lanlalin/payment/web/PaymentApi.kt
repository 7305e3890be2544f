/*
 * Exposes the payment endpoints as callback methods over one shared Retrofit client. Every method
 * takes the same path: call IPaymentApi, apply DataTransformers.applyOnGlobalWithContext with the
 * caller's context, then subscribe an AuthTokenHttpSubscriber that passes the outcome to the given
 * OnResponseListener.
 */
package com.lanlalin.payment.web

import android.content.Context
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.payment.entity.PaymentChannelInfo
import com.lanlalin.payment.entity.PaymentOrderData
import com.lanlalin.payment.entity.PaymentRewardInfo

object PaymentApi {

    /**
     * Built once, when the object is first used, from the app's metadata base URL and backup base
     * URL, so BaseApplication must already be set up by then. The field is nullable, and if it is
     * null every method below does nothing and the listener is never called.
     */
    private val api: IPaymentApi? =
        RetrofitFactory.httpsCreate(
            BaseApplication.getApp().metaDataBaseUrl,
            BaseApplication.getApp().metaDataBackupBaseUrl,
            IPaymentApi::class.java
        )

    fun getPaymentOrder(
        context: Context,
        channel: String,
        productId: String,
        channelType: String,
        gameId: String,
        targetUserId: Long?,
        listener: OnResponseListener<PaymentOrderData>
    ) {
        // The Subscription that subscribe returns is thrown away, so callers cannot cancel the
        // request.
        api?.getPaymentOrder(channel, productId, channelType, gameId, targetUserId)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getPaymentOrderStatus(
        context: Context,
        orderId: String,
        listener: OnResponseListener<PaymentRewardInfo>
    ) {
        api?.getPaymentOrderStatus(orderId)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getSupportPayChannels(
        context: Context,
        productId: String,
        listener: OnResponseListener<PaymentChannelInfo>
    ) {
        api?.getSupportPayChannels(productId)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getXSollaToken(
        context: Context,
        listener: OnResponseListener<String>
    ) {
        api?.getXsollaToken()
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getXsollaOrderRewardStatus(
        context: Context,
        orderId: Int,
        listener: OnResponseListener<PaymentRewardInfo>
    ) {
        // This order id is an Int, while getPaymentOrderStatus takes a String order id.
        api?.getXsollaOrderRewardStatus(orderId)
            ?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }
}
