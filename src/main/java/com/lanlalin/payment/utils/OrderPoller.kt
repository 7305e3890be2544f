/*
 * Re-queries a payment order's status once a second until the server gives a final answer or the
 * attempt count for that order passes ten. pollOrderWithTimeout schedules countAndQueryOrder on
 * the main thread, which raises the count and calls checkOrderStatus. OrderStatusListener calls
 * back into pollOrderWithTimeout while the order is still pending.
 */
package com.lanlalin.payment.utils

import android.content.Context
import com.lanlalin.businessevent.xsolla.ThirdPartyPaymentReporter
import com.lanlalin.center.router.manager.ActivityTracker
import com.lanlalin.center.router.moduleApi.ModuleEventListener
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.payment.entity.PaymentData
import com.lanlalin.payment.web.PaymentApi

object OrderPoller {
    /**
     * Attempt counts keyed by order id, raised before each delayed query and kept for the life of
     * this object.
     */
    private val orderAttempts = mutableMapOf<String, Int>()

    fun pollOrderWithTimeout(
        context: Context,
        paymentData: PaymentData,
        callback: ModuleEventListener
    ) {
        val currentCount = orderAttempts[paymentData.orderId] ?: 0
        // Counts rise before each query, so while replies stay pending the eleventh delayed query
        // is the last one. The next call then sees 11 and reports a timeout with code -1.
        if (currentCount > 10) {
            val message = "polling order timeout"
            callback.onProgress(paymentData.sku,
                message,
                -1)
            ThirdPartyPaymentReporter.reportEvent("third_payment_recharge_result",
                paymentData.sku,
                -1,
                message,
                paymentData.ext)
            return
        }

        MultiThreadHelper.postDelayOnMainThread({ countAndQueryOrder(paymentData, context, callback) }, 1000)
    }

    private fun countAndQueryOrder(
        paymentData: PaymentData,
        context: Context,
        callback: ModuleEventListener
    ) {
        val orderId = paymentData.orderId
        val currentCount = orderAttempts[paymentData.orderId] ?: 0
        orderAttempts[orderId] = currentCount + 1
        checkOrderStatus(context, paymentData, callback)
    }

    fun checkOrderStatus(
        context1: Context,
        paymentData: PaymentData,
        callback: ModuleEventListener) {
        // Without a main activity the query is skipped, and nothing further is reported or
        // scheduled.
        val activity = ActivityTracker.getMainActivity() ?: return
        PaymentApi.getPaymentOrderStatus(
            activity,
            paymentData.orderId,
            OrderStatusListener(callback, paymentData, activity)
        )
    }
}
