/*
 * Shows a recharge gift activity page and runs the purchase flow for gifts tapped in it. Live data
 * in the view model's uiState drives the page. A tapped gift triggers a detail reload and then a
 * pay launch, and the loading flag shows or dismisses the loading dialog. A reward opens either a
 * dress preview or a goods dialog, and a close event opens the community screen. payingMap and
 * currentPayId mark the product being paid for so repeat taps are refused; the loading-off event
 * and the pay-finish message clear that mark. Instances should come from newInstance, so the
 * activity id argument is there when getVM reads it.
 */
package com.lanlalin.recharge_gift.view

import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.recharge_gift.RechargeGiftEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.listener.MessageListener
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.RedeemTaskUtils
import com.lanlalin.center.view.activity.webview.utils.StatusBarUtils
import com.lanlalin.center.web.getDressInfo
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.callback.Action0
import com.lanlalin.recharge_gift.R
import com.lanlalin.recharge_gift.databinding.RechargeGiftBinding2
import com.lanlalin.recharge_gift.entity.Gift
import com.lanlalin.recharge_gift.entity.Reward
import com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog

internal class RechargeGiftFragment(private val callback: MessageListener) :
    MvvmBaseFragment<RechargeGiftViewModel,RechargeGiftBinding2>() {

    /**
     * Assigned in getVM; it is an empty string when the argument is missing. Reading it before
     * getVM runs throws.
     */
    lateinit var activityId:String

    /**
     * The product of the last launched payment; resetPayState and the pay-finish handler clear its
     * entry in payingMap.
     */
    var currentPayId:String? = null
        private set

    /**
     * Product id to a flag that is true while that product's payment is in progress; a null id is
     * stored under the key "".
     */
    var payingMap = mutableMapOf<String,Boolean>()
        private set

    override fun bindViewModel(binding: RechargeGiftBinding2?, model: RechargeGiftViewModel) {
        binding?.setViewModel(model)
        // On finish, the activity id is handed to the callback supplied through newInstance.
        model.finishEvent.observe(this){
            callback.onMessage(activityId)
        }
        // Top padding equal to the status bar height keeps content below the status bar.
        binding?.rootLayout?.setPadding(0,StatusBarUtils.getStatusBarHeight(requireContext()),0,0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_gift
    }



    override fun getVM(): RechargeGiftViewModel {
        // activityId must be set here, because the factory below takes it.
        activityId = arguments?.getString(KEY_ACTIVITY_ID)?:""
        val factory = RechargeGiftViewModel.createFactory(BaseApplication.getApp(),activityId)
        return ViewModelProvider(this,factory).get(RechargeGiftViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel?.uiState?.let { uiState ->
            uiState.giftLiveData.observe(this) {
                // A product still marked as paying gets a warning toast instead of a second
                // payment.
                if (payingMap[it.productId] == true){
                    AppToastUtils.showShortNegativeTipToast(
                        context,
                        R.string.pay_web_tips_during
                    )
                    return@observe
                }
                Log.d("RechargeGiftFragment"," rechargeGiftToPayEvent observe")
                // Taps are ignored while a loading state is active.
                if (uiState.loadingEvent.value == true) {
                    Log.d("RechargeGiftFragment", "displayLoadingView return")
                    return@observe
                }

                // The tapped gift is bought once its activity's details have loaded again.
                viewModel?.loadGiftDetail {
                    onPayRequest(it.productId)
                }
            }
            uiState.rewardLiveData.observe(this) {
                showRewardDetail(it)
            }
            uiState.loadingEvent.observe(this){
                // true shows the loading dialog; false dismisses it and clears the current
                // product's paying flag.
                if (it){
                    showPayLoading()
                }else{
                    resetPayState()
                }
            }

            uiState.closeEvent.observe(this){
                context?.let {
                    CommunityManager.showCommunity(
                        it,"appLimitRechargeGift")
                }
            }
        }
    }

    private fun showRewardDetail(it: Reward?) {
        // A reward with no id or no type does nothing.
        if (it == null || it.rewardId == null) {
            return
        }
        if (it.type == null) {
            return
        }
        // 101 is a suit, 102 a single decoration; both open the dress preview
        if (it.type == 101 || it.type == 102) {
            // The rewardId text is parsed as a Long, so a non-numeric id throws
            // NumberFormatException.
            getDressInfo(
                requireContext(),
                if (it.type == 101) "suit" else "decoration",
                java.lang.Long.parseLong(it.rewardId!!),
                {
                    DressManager.previewSingleDress(
                        context,
                        it
                    )
                },
                {
                    DressManager.previewSuit(
                        context,
                        it
                    )
                }
            )
        } else {
            // Other types show a dialog. The name is localized through RedeemTaskUtils, falling
            // back to the raw name and then to "". The description is rendered as HTML, and the
            // frame drawable comes from the quality value.
            GoodsGiftDialog(
                requireContext(), it.image ?: "",
                it.name?.let {name-> RedeemTaskUtils.getItemName(name,requireContext())?:it.name ?: "" } ?: "",
                Html.fromHtml(it.desc ?: ""),
                GiftDrawableUtils.getQualityDrawable(requireContext(),it.quality)
            )
                .show()
        }
    }

    private fun resetPayState(){
        LoadingManager.getInstance().dismiss()
        // With no current product, the "" key is cleared.
        payingMap[currentPayId?:""] = false
    }

    private fun showPayLoading(){
        LoadingManager.getInstance().show(requireActivity())
    }

    private fun onPayRequest(productId:String?){
        // Without a logged-in user, nothing starts and no state changes.
        if (AccountCenter.newInstance().userId.get() == null) {
            return
        }

        // When lockPayProcess returns true, the purchase is not started.
        if (GooglePlayPayRouter.lockPayProcess()) {
            return
        }

        // These are recorded before launching, so the loading and finish handlers clear the right
        // entry.
        currentPayId = productId
        payingMap[productId?:""] = true

        // For example, user 42 gives "userId=42".
        val extraInfo = "userId=" + AccountCenter.newInstance().userId.get()
        ActivityLauncher.showRechargeMessage(
            requireActivity(), productId,
            extraInfo)

        RechargeGiftEvents.reportEvent("bwapp_act6_buy_click", activityId,productId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only success payloads that contain "pack" refresh the balance, report the purchase and
        // reload details. Other payloads are ignored.
        Messenger.getDefault().register(this,"token.app.recharge.success",String::class.java){
            if (it.contains("pack")){
                GooglePlayPayRouter.updateUserMoneyQuietly(requireActivity())
                RechargeGiftEvents.reportEvent("bwapp_act6_buy_success", activityId,it)
                viewModel?.loadGiftDetail()
                Log.d("RechargeGiftFragment","call TOKEN_APP_RECHARGE_SUCCESS")
            }
        }

        MessageMediator.registerMsg0(
            RechargeGiftFragment::class.java, "token.google.pay.status.finish",
            object : Action0 {
                override fun onCall() {
                    // Pay finished, so the current product may be bought again.
                    payingMap[currentPayId?:""] = false
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the subscriptions made in onCreate.
        Messenger.getDefault().unregister(this)
        MessageMediator.unRegisterAll()
    }

    companion object{
        const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        /**
         * The activity id travels in the arguments bundle, which getVM reads later.
         */
        fun newInstance(activityId:String,callback: MessageListener): RechargeGiftFragment {
            val fragment = RechargeGiftFragment(callback)
            fragment.arguments = Bundle().apply {
                putString(KEY_ACTIVITY_ID,activityId)
            }
            return fragment
        }
    }
}
