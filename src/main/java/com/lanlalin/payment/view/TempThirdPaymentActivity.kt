/*
 * Loads the payment channels for the product named in the launching intent and shows them in a
 * PaymentBottomDialog. onCreate subscribes to a finish message and then requests the channels. A
 * successful result is stored and shown, with a configured default payment type preselected when
 * its id matches a channel. If the activity is not yet STARTED, the show is parked in pendingShow
 * and pendingPaymentType and replayed from onStart. A null result, onError and the throwable
 * onServerError each report the failure through sendMessageAndFinish.
 */
package com.lanlalin.payment.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.lanlalin.businessevent.xsolla.BusinessEventTracker
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.LifecycleUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.payment.entity.PaymentChannelInfo
import com.lanlalin.payment.entity.PaymentData
import com.lanlalin.payment.entity.PaymentTypeData
import com.lanlalin.payment.utils.PaymentConfigHolder
import com.lanlalin.payment.web.PaymentApi

class TempThirdPaymentActivity : FragmentActivity() {
    /**
     * Holds the last successful channel list so that onStart can replay a deferred show. It stays
     * null until a response arrives.
     */
    private var paymentChannelInfo: PaymentChannelInfo? = null
    /**
     * Set only when showPaymentDialog runs before STARTED, and cleared in onStart before the
     * replay.
     */
    private var pendingShow = false
    /**
     * The preselection saved with a deferred show, so the replay keeps the same choice.
     */
    private var pendingPaymentType: PaymentTypeData? = null

    private val tag = "TempThirdPaymentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets other code close this activity by message. The registration is removed in
        // onDestroy.
        Messenger.getDefault().register(this, "finish_temp_third_payment_activity") {
            finish()
        }
        loadPaymentChannels()
    }

    private fun showPaymentDialog(info: PaymentChannelInfo, selectedPaymentType: PaymentTypeData?) {
        // An inactive activity reports failure with code -1 for the intent's productId and
        // finishes instead of showing the dialog.
        if (!LifecycleUtils.isActive(this)) {
            sendMessageAndFinish(
                intent?.getStringExtra("productId") ?: "",
                "Activity is not active",
                -1
            )
            return
        }

        // The dialog can only be shown once started; otherwise defer it to onStart
        if (!isLifecycleStarted()) {
            pendingShow = true
            pendingPaymentType = selectedPaymentType
            return
        }

        // All intent extras are copied first, so the dialog gets productId and the other launch
        // values along with the channel data.
        val args = bundleOf().apply {
            intent?.extras?.let { putAll(it) }
            putParcelable("paymentChannelData", info)
            selectedPaymentType?.let {
                putParcelable("paymentTypeData", it)
            }
        }
        val fragment = PaymentBottomDialog().apply {
            arguments = args
        }
        fragment.show(supportFragmentManager, "")
    }

    private fun isLifecycleStarted(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun loadPaymentChannels() {
        // Without extras no request is made and no dialog is shown.
        val extras = intent?.extras ?: return
        val paymentData = PaymentData(
            extras.getString("productId", ""),
            extras.getString("ext", ""),
            extras.getString("type", ""),
            extras.getBoolean("isInGame", false),
            "",
            ""
        )

        SandboxLogUtils.tag(tag).d(
            "loadPaymentTypes: sku=${paymentData.sku}, type=${paymentData.type}, inGame=${paymentData.inGame}"
        )
        val context = BaseApplication.getContext()
        PaymentApi.getSupportPayChannels(context, paymentData.sku, object : OnResponseListener<PaymentChannelInfo>() {
            override fun onSuccess(info: PaymentChannelInfo?) {
                if (info == null) {
                    sendMessageAndFinish(
                        paymentData.sku,
                        "Get payment channels failed",
                        1
                    )
                    return
                }

                // The info is stored before showing, because a deferred show reads it back from
                // this field in onStart.
                setPaymentChannelInfo(info)

                // Preselect the configured payment type when one is set
                val defaultPayment = PaymentConfigHolder.getDefaultPaymentType().run {
                    // The config returns a pair: first enables preselection and second is a
                    // channel id. For example, (true, id) picks the channel with that id, while a
                    // missing id or a false flag yields null, and the dialog then opens with
                    // nothing preselected.
                    if (first) {
                        info.paymentChannels.find { it.id == second }
                    } else null
                }

                showPaymentDialog(info, defaultPayment)
                // A success is tracked with result code 1. The null-info branch above also reports
                // code 1 but is not tracked.
                BusinessEventTracker.trackEvent(
                    "third_payment_got_channel_list_result",
                    paymentData.sku,
                    1,
                    ext = paymentData.ext,
                    type = paymentData.type,
                    inGame = paymentData.inGame
                )
            }

            override fun onError(code: Int, msg: String?) {
                BusinessEventTracker.trackEvent(
                    "third_payment_got_channel_list_result",
                    paymentData.sku,
                    code,
                    msg = msg,
                    ext = paymentData.ext,
                    type = paymentData.type,
                    inGame = paymentData.inGame
                )
                sendMessageAndFinish(paymentData.sku, msg ?: "", code)
            }

            override fun onServerError(code: Int) {
            }

            override fun onServerError(code: Int, e: Throwable?) {
                BusinessEventTracker.trackEvent(
                    "third_payment_got_channel_list_result",
                    paymentData.sku,
                    code,
                    msg = e?.message,
                    ext = paymentData.ext,
                    type = paymentData.type,
                    inGame = paymentData.inGame
                )
                // The throwable's message is used when present, otherwise an empty string.
                sendMessageAndFinish(paymentData.sku, e?.message ?: "", code)
            }

        })
    }

    private fun sendMessageAndFinish(sku: String, message: String, code: Int) {
        // For example, message "Activity is not active" with code -1 toasts "Activity is not
        // active (-1)".
        ToastUtils.showToast(BaseApplication.getContext(), "$message ($code)")
        PaymentBottomDialog.notifyRechargeFailed(sku, message, code)
        finish()
        SandboxLogUtils.tag(tag).d("sendMessageAndFinish: sku:$sku msg:$message code:$code")
    }

    override fun onStart() {
        super.onStart()
        // The flag is reset before showing, so a later onStart does not open a second dialog.
        if (pendingShow) {
            pendingShow = false
            paymentChannelInfo?.let {
                showPaymentDialog(it, pendingPaymentType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Messenger.getDefault().unregister(this)
    }

    /**
     * Saves the channel info for the onStart replay.
     */
    fun setPaymentChannelInfo(info: PaymentChannelInfo) {
        paymentChannelInfo = info
    }
}
