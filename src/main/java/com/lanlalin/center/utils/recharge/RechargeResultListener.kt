/*
 * Declares the callbacks a recharge flow reports to: recharge delivery, consume and pay success,
 * each with a broadcast flag, plus a product validity check.
 */
package com.lanlalin.center.utils.recharge

import com.lanlalin.center.entity.ReceiveTaskReward

interface RechargeResultListener {
    fun onRechargeSuccess(paymentId: String, receiveTaskReward: ReceiveTaskReward?, sendBroadcast: Boolean)
    fun onConsumeSuccess(
        paymentId: String,
        sendBroadcast: Boolean
    )

    fun isValidProduct(paymentId: String):Boolean
    fun onPaySuccess(paymentId: String, sendBroadcast: Boolean)
}
