/*
 * Turns one order-status reply into a payment outcome for a poll driven by OrderPoller. A status
 * of 1 reports success to the caller, the recharge manager and analytics, and -1 reports failure.
 * Any other status, including a null body, schedules another poll. Request errors report failure
 * and stop, while server errors report and then poll again, so those retries also count toward the
 * attempt limit.
 */
package com.lanlalin.payment.utils

import android.app.Activity
import com.lanlalin.businessevent.xsolla.ThirdPartyPaymentReporter
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.moduleApi.ModuleEventListener
import com.lanlalin.center.utils.recharge.RechargeResultCallbackManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.payment.R
import com.lanlalin.payment.entity.PaymentData
import com.lanlalin.payment.entity.PaymentRewardInfo

class OrderStatusListener(
    private val callback: ModuleEventListener,
    private val paymentData: PaymentData,
    private val activity: Activity
) : OnResponseListener<PaymentRewardInfo>() {
    override fun onSuccess(t: PaymentRewardInfo?) {
        when (t?.status) {
            1 -> {
                callback.onResult(paymentData.sku)
                RechargeResultCallbackManager.notifyRechargeSuccess(
                    paymentData.sku,
                    t?.rewardData?.rewardResp ?: ReceiveTaskReward(),
                    paymentData.inGame
                )
                AppToastUtils.showLongNegativeTipToast(activity, R.string.base_recharge_success)
                RechargeResultCallbackManager.notifyConsumeSuccess(
                    paymentData.sku,
                    paymentData.inGame
                )
                ThirdPartyPaymentReporter.reportEvent(
                    "third_payment_recharge_result",
                    paymentData.sku,
                    1,
                    null,
                    paymentData.ext
                )
            }

            -1 -> {
                // A missing message is sent as an empty string to the caller, while analytics
                // receives that same empty string.
                val errorMsg = t?.msg ?: ""
                callback.onProgress(paymentData.sku, errorMsg, -1)
                ThirdPartyPaymentReporter.reportEvent(
                    "third_payment_recharge_result",
                    paymentData.sku,
                    -1,
                    errorMsg,
                    paymentData.ext
                )
            }

            else -> OrderPoller.pollOrderWithTimeout(activity, paymentData, callback)
        }
    }

    override fun onError(code: Int, message: String?) {
        // Code 5001 replaces the server text with a localized failure string for the caller, while
        // analytics still receives the raw message.
        val errorMsg = if (code == 5001) {
            BaseApplication.getContext().getString(R.string.pay_web_tips_failure)
        } else {
            message ?: ""
        }
        callback.onProgress(paymentData.sku, errorMsg, code)
        ThirdPartyPaymentReporter.reportEvent(
            "third_payment_recharge_result",
            paymentData.sku,
            code,
            message,
            paymentData.ext
        )
    }

    override fun onServerError(code: Int) {
        // Delegates with no throwable, so the caller gets an empty message and polling continues.
        onServerError(code, null)
    }

    override fun onServerError(code: Int, throwable: Throwable?) {
        callback.onProgress(paymentData.sku, throwable?.message ?: "", code)
        ThirdPartyPaymentReporter.reportEvent(
            "third_payment_recharge_result",
            paymentData.sku,
            code,
            throwable?.message,
            paymentData.ext
        )
        // The report above runs on each server error, so one order may log several failure events
        // before a final status or a timeout.
        OrderPoller.pollOrderWithTimeout(activity, paymentData, callback)
    }

}
