/*
 * Turns payment lifecycle events into notifications: each stage (pay success, recharge delivery,
 * consume) can post the product id or reward through Messenger under a configured tag, optionally
 * broadcasts a billing result through MessageMediator, then runs that stage's optional callback.
 * The broadcast is a Message whose Bundle carries the product id and a Gson-serialized
 * ErrorResponse whose code marks the stage: 201 pay, 202 delivery, 203 consume. Product validity
 * is delegated entirely to the injected checker.
 */
package com.lanlalin.center.utils.recharge

import android.os.Bundle
import android.os.Message

import com.google.gson.Gson
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.messager.MessageMediator

class RechargeResultHandler(
    private val validProductChecker: (String) -> Boolean,
    private val successMessenger: String,
    private val failedMessenger: String,
    private val resultMessenger: String,
    private val paySuccessCallback: ((String) -> Unit)?,
    private val onDefault: ((String) -> Unit)?,
    private val consumeSuccessCallback: ((String) -> Unit)?
) : RechargeResultListener {
    /**
     * One Gson instance is reused to serialize the ErrorResponse payload of every broadcast.
     */
    private val gson: Gson = Gson()

    override fun onRechargeSuccess(
        productId: String,
        receiveTaskReward: ReceiveTaskReward?,
        sendBroadcast: Boolean
    ) {
        // An empty tag suppresses the Messenger post; otherwise the reward is sent as given, even
        // when it is null.
        if (successMessenger.isNotEmpty()) {
            Messenger.getDefault().send<ReceiveTaskReward>(
                receiveTaskReward,
                successMessenger
            )
        }
        if (sendBroadcast) {
            val roleRecharge = Message.obtain()
            val dataRole = Bundle()
            dataRole.putString("ProductId", productId)
            dataRole.putString(
                "RechargeParams", gson.toJson(ErrorResponse(
                    202,
                    "service delivery success"
                )))
            roleRecharge.data = dataRole
            // All three stages use the same broadcast type, so receivers tell them apart only by
            // the code inside RechargeParams.
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, roleRecharge)
        }
        // onDefault runs whether or not a broadcast was sent.
        onDefault?.invoke(productId)
    }

    override fun onConsumeSuccess(
        productId: String,
        sendBroadcast: Boolean
    ) {
        // Posts only the product id, under the failedMessenger tag, and only when that tag is
        // non-empty.
        if (failedMessenger.isNotEmpty()) {
            Messenger.getDefault().send<String>(productId, failedMessenger)
        }
        if (sendBroadcast) {
            val roleRecharge = Message.obtain()
            val dataRole = Bundle()
            dataRole.putString("ProductId", productId)
            dataRole.putString(
                "RechargeParams", gson.toJson(ErrorResponse(
                    203,
                    "google consume success"
                )))
            roleRecharge.data = dataRole
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, roleRecharge)
        }
        consumeSuccessCallback?.invoke(productId)
    }

    override fun isValidProduct(paymentId: String): Boolean {
        // Validity is decided by the injected checker alone; no state of this handler is
        // consulted.
        return validProductChecker.invoke(paymentId)
    }

    override fun onPaySuccess(
        productId: String,
        sendBroadcast: Boolean
    ) {
        // Both branches send under resultMessenger, so this stage posts even when its tag is empty,
        // unlike the other two stages.
        if ("token.update.recharge.gift.status" != resultMessenger) {
            Messenger.getDefault().send<Any>(productId, resultMessenger)
        } else{
            Messenger.getDefault().send<Any>(productId, "token.update.recharge.gift.status")
        }

        if (sendBroadcast) {
            val roleRecharge = Message.obtain()
            val dataRole = Bundle()
            dataRole.putString("ProductId", productId)
            dataRole.putString(
                "RechargeParams", gson.toJson(ErrorResponse(
                    201,
                    "google or xsolla pay success"
                )))
            roleRecharge.data = dataRole
            MessageMediator.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, roleRecharge)
        }
        if (paySuccessCallback != null) {
            paySuccessCallback.invoke(productId)
        }
    }
}
