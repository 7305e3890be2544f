/*
 * Shows a bottom-sheet payment dialog for the product held in PaymentVM. The user picks a channel,
 * which either hands off to ChannelRouter or requests an order through PaymentApi. The order is
 * then polled, and the outcome arrives at paymentListener. At construction the dialog subscribes
 * to check-order messages on the default Messenger and records the orientation; onDestroy removes
 * that subscription. Success refreshes account state and may show a success dialog. Errors, the
 * dismiss event, hiding the sheet and failed polls all end in onRechargeFailed, which broadcasts
 * the failure, and most of these paths also show the empty state.
 */
package com.lanlalin.payment.view

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanlalin.businessevent.xsolla.ThirdPartyPaymentReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.GamePayResult
import com.lanlalin.center.entity.ThirdPaymentCheckOrderInfo
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.router.manager.ActivityTracker
import com.lanlalin.center.router.manager.ChannelRouter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.RechargeProductClassifier
import com.lanlalin.center.router.manager.VipServiceManager
import com.lanlalin.center.router.moduleApi.ModuleEventListener
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseBottomSheetDialogFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.GsonUtils
import com.lanlalin.common.utils.LifecycleUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.payment.R
import com.lanlalin.payment.databinding.PaymentListBinding
import com.lanlalin.payment.entity.PaymentTypeData
import com.lanlalin.payment.utils.OrderPoller
import com.lanlalin.payment.utils.PaymentChannelUtils
import com.lanlalin.payment.web.PaymentApi
import com.lanlalin.common.utils.SizeUtil

/**
 * 支付弹窗
 */
class PaymentBottomDialog : MvvmBaseBottomSheetDialogFragment<PaymentVM, PaymentListBinding>() {

    // 状态标记：是否默认展开
    private var defExpanded : Boolean = true
    /**
     * Fixed once at construction from the application context's configuration, so getPeekHeight
     * keeps the orientation this instance was created in.
     */
    private val landscape: Boolean
    /**
     * Besides binding, reports the launch event; a missing sku is reported as an empty string.
     */
    override fun bindViewModel(binding: PaymentListBinding?, viewModel: PaymentVM) {
        binding?.setViewModel(viewModel)
        ThirdPartyPaymentReporter.reportEvent(
            "third_payment_launch_dialog",
            viewModel?.paymentData?.sku ?: "",
            ext = viewModel?.paymentData?.ext,
            type = viewModel?.paymentData?.type,
            inGame = viewModel?.paymentData?.inGame
        )
    }

    /**
     * Runs before the fragment has a context or view model, so the subscription handler must check
     * both when a message arrives.
     */
    init {
        initMessenger()
        landscape =
            BaseApplication.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 初始化 Messenger 消息订阅
     */
    private fun initMessenger() {
        // A message with an empty order id closes the dialog at once. Otherwise the order id is
        // stored on paymentData and polling starts with paymentListener. The dialog then closes if
        // there is no initialType or jumpToSuccessUrl is set; otherwise it stays open showing the
        // empty state until the poll reports.
        Messenger.getDefault()
            .registerByObject(
                this,
                "token.third.payment.check.order",
                ThirdPaymentCheckOrderInfo::class.java
            ) { thirdPaymentCheckOrderInfo ->
                if (thirdPaymentCheckOrderInfo.orderIdIsNullOrEmpty()) {
                    dismiss()
                    return@registerByObject
                }

                // Messages arriving after the fragment is detached have no context and are dropped
                // here.
                val ctx = context ?: return@registerByObject
                val vm = viewModel ?: return@registerByObject

                vm.paymentData?.let { data ->
                    data.orderId = thirdPaymentCheckOrderInfo.orderId ?: ""
                    OrderPoller.checkOrderStatus(ctx, data, paymentListener)

                    if (viewModel?.initialType == null) {
                        dismiss()
                    } else {
                        if (thirdPaymentCheckOrderInfo.jumpToSuccessUrl) {
                            dismiss()
                        } else {
                            viewModel?.emptyVisible?.set(true)
                        }
                    }
                }
            }
    }

    override fun getVM(): PaymentVM {
        return createViewModel(PaymentVM::class.java)
    }

    /**
     * 发送充值失败广播，游戏内支付时同时回传计费结果
     */
    fun onRechargeFailed(productId: String, msg: String, errorCode: Int) {
        // Every broadcast carries only the product id, under the "productId" key.
        val message = Message.obtain()
        message.data.putString("productId", productId)

        // isGame is tested first, so a product matching both classifiers gets only the bed-war
        // failure broadcast; a product matching neither sends no broadcast.
        when {
            RechargeProductClassifier.isGame(productId) -> {
                MessageMediator.sendMsg1(
                    RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED,
                    message
                )
            }

            RechargeProductClassifier.isRechargeProduct(productId) -> {
                MessageMediator.sendMsg1(
                    RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED,
                    message
                )
            }
        }

        // In-game purchases also get a billing-result message: a GamePayResult with code 403, the
        // ext (empty when null) and the product id, serialized to JSON under "RechargeParams".
        if (viewModel?.paymentData?.inGame == true) {
            val billingMessage = Message.obtain()
            val bundle = Bundle()
            bundle.putString("ProductId", productId)
            val ext = viewModel?.paymentData?.ext ?: ""
            bundle.putString(
                "RechargeParams",
                GsonUtils.gsonOnlyMainThread.toJson(GamePayResult(403, ext, productId))
            )
            billingMessage.data = bundle
            MessageMediator.sendMsg1(
                RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
                billingMessage
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_dialog_payment
    }

    /**
     * Landscape uses a 280dp peek height converted to pixels; portrait returns null, leaving the
     * peek height to the base class.
     */
    override fun getPeekHeight(): Int? {
        return if (landscape) {
            SizeUtil.dp2px(BaseApplication.getContext(), 280f).toInt()
        } else {
            null
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Without a view model or its events holder, no observers are registered.
        val vm = viewModel ?: return
        val event = vm.events?: return
        // Error Observer
        event.errorEvent.observe(this, ObserverAdapter(fun(errPair : Pair<Int ,String>){
            // The Pair carries the error code first and the message second; the message is toasted
            // and both are passed to onRechargeFailed for the current sku.
            LoadingManager.getInstance().dismiss()
            ToastUtils.showToast(BaseApplication.getContext(), errPair.second)
            val skuId = viewModel?.paymentData?.sku?:""
            onRechargeFailed(skuId, errPair.second, errPair.first)
        }))

        event.dismissEvent.observe(this, ObserverAdapter(fun(ignored: Any?){
            // Dismissing then calling onError broadcasts a failure with code -1 for the current
            // sku.
            dismiss()
            val productId  = viewModel?.paymentData?.sku?:""
            paymentListener.onError(productId)
        }))

        // Select Observer
        event.selectEvent.observe(this, ObserverAdapter(fun(paymentTypeData : PaymentTypeData){
            // The choice is cached before the order request, whatever its outcome.
            PaymentChannelUtils.cachePaymentType(paymentTypeData)

            // A null context returns here, before any request is made.
            LoadingManager.getInstance().show(context ?: return)

            // For replace payments, ext is split on "&" and the first part containing "userId=" is
            // parsed. For example, "type=replace&userId=42" gives 42. A missing or non-numeric id,
            // or no "type=replace", gives 0.
            val vm = viewModel
            // 替换支付时从 ext 中解析 userId
            val userId = vm?.paymentData?.ext
                ?.takeIf { it.contains("type=replace") }
                ?.split("&")
                ?.firstOrNull { it.contains("userId=") }
                ?.replace("userId=", "")
                ?.let { it.toLongOrNull() ?: 0L }
                ?: 0L

            // The "NATURAL" channel never creates an order here; it reports through ChannelRouter
            // and returns. A sku containing "vipsub" is reported with "subs". If context, sku, ext
            // or inGame is null, it returns without reporting.
            if (paymentTypeData.channel == "NATURAL") {
                var fbReport: String? = null
                if(vm?.paymentData?.sku?.contains("vipsub") == true) {
                    fbReport = "subs"
                }
                ChannelRouter.reportChannelEvent(
                    context ?: return,
                    vm?.paymentData?.sku ?: return,
                    fbReport,
                    vm?.paymentData?.ext ?: return,
                    vm?.paymentData?.inGame ?: return
                )
                return
            }

            // The user id is sent only when non-zero, otherwise null. PaymentOrderListener
            // receives the selected channel data and this dialog.
            PaymentApi.getPaymentOrder(
                context ?: return,
                paymentTypeData.channel,
                vm?.paymentData?.sku ?: return,
                paymentTypeData.channelType, "", if (userId != 0L) {
                    userId
                } else null,
                PaymentOrderListener(paymentTypeData, this@PaymentBottomDialog)
            )
        }))
    }

    /**
     * Defaults to true; this dialog only stores it and does not read it itself.
     */
    fun isDefExpanded(): Boolean {
        return defExpanded
    }

    fun setDefExpanded(expanded: Boolean) {
        defExpanded = expanded
    }


    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onBottomSheetStateChanged(bottomSheet, newState)
        // Swiping the sheet fully hidden counts as a failure through paymentListener.onError.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            paymentListener.onError(viewModel?.paymentData?.sku ?: "")
        }
    }

    override fun onDestroy() {
        // The finish message goes out before the base teardown; the Messenger subscription from
        // init is removed afterwards.
        Messenger.getDefault().sendNoMsg("finish_temp_third_payment_activity")
        super.onDestroy()
        Messenger.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel?:return
        // When the fragment resumes with a payment in progress, it shows the empty state and polls
        // the order again. Like the check-order handler, it closes when there is no initialType.
        if (vm.isPayInProgress) {
            viewModel?.emptyVisible?.set(true)
            OrderPoller.checkOrderStatus(context ?: return, viewModel?.paymentData ?: return, paymentListener)

            val type = viewModel?.initialType
            if (type == null) {
                dismiss()
            }
        }
    }

    /**
     * Receives results from OrderPoller and from the dismiss, hide and error paths. onResult
     * handles success, while onProgress and onError both handle failure.
     */
    val paymentListener: ModuleEventListener = object : ModuleEventListener {
        // Reports success, hides the loading indicator and refreshes VIP state before any
        // product-specific work.
        override fun onResult(productId: String) {
            val vm = viewModel
            val sku =  vm?.paymentData?.sku ?:""
            val type = vm?.paymentData?.type
            val ext = vm?.paymentData?.ext
            val inGame = vm?.paymentData?.inGame
            ThirdPartyPaymentReporter.reportEvent(
                "third_payment_success", sku, 1,
                ext = ext, type = type, inGame = inGame
            )

            val activity = ActivityTracker.getMainActivity()
            LoadingManager.getInstance().dismiss()
            VipServiceManager.refreshVip()

            // Only game products get a success broadcast here; other kinds rely on the steps
            // below.
            if (RechargeProductClassifier.isGame(productId)) {
                val message = Message.obtain()
                message.data.putString("productId", productId)
                MessageMediator.sendMsg1(
                    RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS,
                    message
                )
            }

            Messenger.getDefault().send(true, "token.ads.ref.remote.ads.setting.config")

            // The balance refreshes quietly only for a logged-in user. If no main activity is
            // tracked, onResult returns here and skips the voucher update and everything after it.
            if (AccountCenter.newInstance().login.get()!!) {
                GooglePlayPayRouter.updateUserMoneyQuietly(activity ?: return)
            }

            DressVoucherInfoHolder.updateVoucher(activity ?: return)

            // Diamond, gold, VIP, subscription and gift-pack products send "recharge.finish".
            // After a 1000 ms delay on the main thread, the success dialog appears, but only if
            // the activity is still active and the view model still holds payment data.
            if (RechargeProductClassifier.isDiamond(productId)
                || RechargeProductClassifier.isGoldProduct(productId)
                || RechargeProductClassifier.isVipProduct(productId)
                || RechargeProductClassifier.isSubscriptionProduct(productId)
                || RechargeProductClassifier.isGiftPackProduct(productId)
            ) {
                Messenger.getDefault().sendNoMsg("recharge.finish")
                MultiThreadHelper.postDelayOnMainThread(Runnable {
                    if (activity != null && LifecycleUtils.isActive(activity)) {
                        val successText = BaseApplication.getContext().getString(R.string.base_recharge_success)
                        viewModel?.paymentData?.let { data ->
                            ActivityLauncher.showRechargeSuccessDialog(
                                activity,
                                true,
                                successText,
                                data.inGame
                            )
                        }
                    }
                }, 1000L)
            }
        }

        // Handles a failure carrying a code and message: it broadcasts via onRechargeFailed,
        // reports "third_payment_failed" with both values and shows the empty state.
        override fun onProgress(productId: String, msg: String, errorCode: Int) {
            LoadingManager.getInstance().dismiss()
            onRechargeFailed(productId, msg, errorCode)

            val vm = viewModel
            val sku = vm?.paymentData?.sku ?:""
            val ext = vm?.paymentData?.ext
            val type = vm?.paymentData?.type
            val inGame = vm?.paymentData?.inGame
            ThirdPartyPaymentReporter.reportEvent("third_payment_failed", sku, errorCode, msg,ext, type,inGame)

            viewModel?.emptyVisible?.set(true)
        }

        // Handles a failure without details, broadcasting with an empty message and code -1.
        override fun onError(productId: String) {
            LoadingManager.getInstance().dismiss()
            viewModel?.emptyVisible?.set(true)
            onRechargeFailed(productId, "", -1)
        }
    }

    companion object {
        /**
         * Gives callers outside the fragment, such as PaymentOrderListener, access to the
         * otherwise protected view model.
         */
        fun viewModelOf(dialog: PaymentBottomDialog): PaymentVM? = dialog.viewModel

        /**
         * Sends the same per-product failure broadcast as onRechargeFailed, but without the
         * in-game billing message, so it needs no dialog instance.
         */
        fun notifyRechargeFailed(productId: String, msg: String, errorCode: Int) {
            val message = Message.obtain()
            message.data.putString("productId", productId)

            when {
                RechargeProductClassifier.isGame(productId) -> {
                    MessageMediator.sendMsg1(
                        RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED,
                        message
                    )
                }

                RechargeProductClassifier.isRechargeProduct(productId) -> {
                    MessageMediator.sendMsg1(
                        RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED,
                        message
                    )
                }
            }
        }
        /**
         * Wraps a plain lambda as a LiveData Observer so each event above can be handled by an
         * inline function.
         */
        class ObserverAdapter<T>(private val indium : (T) -> Unit): Observer<T>{
            override fun onChanged(t: T) {
                indium(t)
            }

        }
    }
}
