/*
 * Handles the response to a payment-order request started from PaymentBottomDialog. Failures go to
 * the dialog's payment listener as progress with the sku, code and message, and are then tracked
 * as an analytics event. On success it hides the shared loading indicator and broadcasts
 * OrderSuccessData under a fixed token. It then opens either an external browser or
 * WebViewPaymentActivity. The view model's orderId and isPayInProgress are updated only when a
 * browser launch succeeds, and a success event is tracked last.
 */
package com.lanlalin.payment.view

import android.content.Intent
import android.os.Bundle
import com.lanlalin.businessevent.xsolla.BusinessEventTracker
import com.lanlalin.center.entity.payment.OrderSuccessData
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.payment.entity.PaymentOrderData
import com.lanlalin.payment.entity.PaymentTypeData
import com.lanlalin.payment.utils.BrowserLauncher

class PaymentOrderListener(
    private val paymentTypeData: PaymentTypeData,
    private val dialog: PaymentBottomDialog,
) : OnResponseListener<PaymentOrderData>() {

    /**
     * If the view model, its paymentData or the sku is null, the `?: return` inside the argument
     * list exits before onProgress runs, so no event is tracked either.
     */
    override fun onError(code: Int, message: String?) {
        val listener = dialog.paymentListener
        val vm = PaymentBottomDialog.viewModelOf(dialog)
        listener.onProgress(
            vm?.paymentData?.sku ?: return,
            message ?: "",
            code
        )

        BusinessEventTracker.trackPaymentEvent(
            type = "third_payment_create_order_result",
            paymentChannel = vm?.paymentData?.sku ?: "",
            errorCode = code,
            errorMessage = message,
            extInfo = vm?.paymentData?.ext,
            paymentCenter = vm?.paymentData?.type,
            isInGame = vm?.paymentData?.inGame
        )
    }

    /**
     * Behaves like onError but takes its text from the throwable; a null throwable gives an empty
     * progress message and a null tracked message.
     */
    override fun onServerError(code: Int, e: Throwable?) {
        val listener = dialog.paymentListener
        val vm = PaymentBottomDialog.viewModelOf(dialog)
        listener.onProgress(
            vm?.paymentData?.sku ?: return,
            e?.message ?: "",
            code
        )

        BusinessEventTracker.trackPaymentEvent(
            type = "third_payment_create_order_result",
            paymentChannel = vm?.paymentData?.sku ?: "",
            errorCode = code,
            errorMessage = e?.message,
            extInfo = vm?.paymentData?.ext,
            paymentCenter = vm?.paymentData?.type,
            isInGame = vm?.paymentData?.inGame
        )
    }

    override fun onServerError(code: Int) {
        onServerError(code, null)
    }

    override fun onSuccess(data: PaymentOrderData?) {
        // The loading indicator is dismissed first, so it is hidden even when a branch below
        // returns early.
        LoadingManager.getInstance().dismiss()
        val channelType = paymentTypeData.channelType
        val channel = paymentTypeData.channel
        val vm = PaymentBottomDialog.viewModelOf(dialog)
        // This broadcast comes before any branch, so subscribers are told of success even if no
        // browser or activity ends up opening.
        Messenger.getDefault().send(
            OrderSuccessData(
                channelType,
                channel,
                vm?.paymentData?.sku ?: ""
            ),
            "token.third.payment.order.success"
        )

        val isAirwallexPayment = channel == "AIRWALLEX"

        // For Airwallex in browser mode, the URL is built from the order id, client secret,
        // channel type and currency instead of using paymentLink.
        if (isAirwallexPayment && paymentTypeData.isWebBrowser) {
            // A missing context returns here, which also skips the success tracking at the end.
            val context = dialog.context ?: return
            val orderId = data?.orderId
            val clientSecret = data?.clientSecret
            val type = paymentTypeData.channelType

            val currency = vm?.channel?.price?.currency

            // The order id and in-progress flag are stored only when openBrowser returns true;
            // otherwise the view model is left unchanged.
            if (BrowserLauncher.openBrowser(context, WebViewPaymentActivity.buildAirwallexUrl(orderId, clientSecret, type, currency))) {
                vm?.paymentData?.orderId = data?.orderId ?: ""
                vm?.isPayInProgress = true
            }
        } else if (paymentTypeData.isWebBrowser) {
            val context = dialog.context ?: return
            // A null paymentLink also returns early, so nothing is opened and nothing is tracked.
            val link = data?.paymentLink ?: return
            if (BrowserLauncher.openBrowser(context, link)) {
                vm?.paymentData?.orderId = data.orderId ?: ""
                vm?.isPayInProgress = true
            }
        } else {
            // The in-app web view path clears isPayInProgress and passes the order details as
            // string extras under these keys.
            vm?.isPayInProgress = false
            val context = dialog.context
            if (context != null) {
                val intent = Intent(context, WebViewPaymentActivity::class.java)
                val bundle = Bundle()
                bundle.putString("payUrl", data?.paymentLink)
                bundle.putString("payChannel", paymentTypeData.channel)
                bundle.putString("payChannelType", paymentTypeData.channelType)
                bundle.putString("paymentOrderId", data?.orderId ?: "")

                val currency = vm?.channel?.price?.currency
                bundle.putString("currency", currency)

                bundle.putString("client_secret", data?.clientSecret)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        // This is reached only when no early return happened above. Error code 1 marks a
        // successful order under the same event type used for failures.
        BusinessEventTracker.trackPaymentEvent(
            type = "third_payment_create_order_result",
            paymentChannel = vm?.paymentData?.sku ?: "",
            errorCode = 1,
            extInfo = vm?.paymentData?.ext,
            paymentCenter = vm?.paymentData?.type,
            isInGame = vm?.paymentData?.inGame
        )
    }
}
