/*
 * Hosts a recharge screen built from intent extras and shows two kinds of timed limited-offer
 * popups over it. After initData, a one-shot delayed post fetches limited popup info once the
 * configured wait elapses (10 s by default). A messenger subscription refetches that info to
 * refresh or dismiss an already open bag dialog. Each limitGiftEvent emission schedules a task on
 * the shared timer that shows an optimized gift dialog on the UI thread. onDestroy cancels that
 * timer and, if the screen closes before the wait elapses, sends a message asking for the double
 * gcube dialog.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.os.Bundle
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.DoubleGcubeInfoOptimize
import com.lanlalin.center.entity.LimitedTimeEntity
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.web.HomeApi
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gift.view.limited.LimitedGcubeDialog
import com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.databinding.RechargeBinding2
import rx.functions.Action1
import java.util.Timer
import java.util.TimerTask

class RechargeActivity : BaseActivity<RechargeViewModel, RechargeBinding2>() {

    /**
     * Wait before the limited popup request. initData replaces it with limitWaitTime seconds when
     * that is positive, and onDestroy compares the elapsed time against it.
     */
    private var timeoutMillis: Long = 10000
    /**
     * One timer is shared by every scheduled gift task; onDestroy cancels it, which discards any
     * tasks still pending.
     */
    private val popupTimer: Timer = Timer()
    private var startTime: Long = 0

    override fun bindViewModel(binding: RechargeBinding2, viewModel: RechargeViewModel) {
        // post defers this until layout, so frameLayout.height is measured. The item height is
        // half the frame minus the offset of the first matching case; for example, a 1000 px frame
        // with a 40 px offset gives 460.
        binding.frameLayout.post {
            viewModel.itemHeight.set(
                binding.frameLayout.height / 2 - this.resources.getDimensionPixelSize(
                    when {
                        CommunityManager.getFollowEntrance().appRecharge -> {
                            R.dimen.dp_35
                        }
                        BaseModuleApp.isLightFlavor() -> {
                            R.dimen.dp_30
                        }
                        else -> {
                            R.dimen.dp_15
                        }
                    }
                )
            )
        }
        binding.setViewModel(viewModel)

        if (BaseModuleApp.isLightFlavor()) {
            makeStatusBarTransparent()
        }
    }

    override fun getViewModel(): RechargeViewModel {
        // When the extras or the bundle are missing, every parameter keeps its default of null,
        // false or 0.
        val params = intent.extras?.get("recharge.activity.params") as? Bundle
        var source: String? = null
        var productId: String? = null
        var items: String? = null
        var isShowFirstTop: Boolean = false
        var vipLevel: Int = 0
        var selectedTab = 0
        params?.let {
            source = it.getString("pay.setSignInItemView")
            productId = it.getString("pay.product.id")
            items = it.getString("pay.pm.id")
            isShowFirstTop = it.getBoolean("is.first.top", false)
            selectedTab = it.getInt("key_recharge_page_index")
            vipLevel = it.getInt("vip.level", 0)
        }
        return RechargeViewModel(
            this,
            source,
            productId,
            items,
            isShowFirstTop,
            vipLevel
        ).apply {
            this.selectedTab.set(selectedTab)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_fragment_recharge_2
    }

    override fun initData() {
        super.initData()
        val timeout = AppInfoCenter.newInstance().appConfig.limitWaitTime
        // limitWaitTime is in seconds, so 5 becomes 5000 ms; a value of 0 or less keeps the
        // existing timeout.
        timeoutMillis = if (timeout > 0) timeout * 1000L else timeoutMillis
        viewModel.initData()
        // Recorded so onDestroy can tell whether the popup delay had already elapsed.
        startTime = System.currentTimeMillis()
        binding.root.postDelayed({
            requestLimitedPopup()
        }, timeoutMillis)
        Messenger.getDefault().registerByObject(this, "token.update.recharge.limited.gift.info", String::class.java) {
            onTokenUpdateSuccessful(it)
        }
        viewModel.limitGiftEvent.observe(this) {
            // The delay is rechargePopupLimitTime in seconds; 3 gives 3000 ms, and a null event or
            // null time runs the task without delay.
            popupTimer.schedule(
                OptimizedGiftTask(this, it),
                (it?.rechargePopupLimitTime ?: 0) * 1000L
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Going back also notifies the home screen and drops this activity's messenger
        // subscriptions.
        Messenger.getDefault().send("rechargeBackToHome", "interstitial_ad_display")
        Messenger.getDefault().unregister(this)
    }

    private fun requestLimitedPopup() {
        // The light flavor never fetches or shows the limited popup.
        if (!isFinishing && !BaseModuleApp.isLightFlavor()) {
            fetchLimitedPopupInfo {
                showCubeBagPopup(it)
            }
        }
    }

    private fun showCubeBagPopup(response: LimitedTimeEntity?) {
        // The dialog appears only when the bag list has entries, and show is skipped if the dialog
        // returned by open is already visible.
        if (!isFinishing && response != null && !response.cubeBag?.cubeBagList.isNullOrEmpty()) {
            LimitedGcubeDialog.open(
                context = this,
                bagInfo = response.cubeBag
            )?.apply {
                if (!isShowing) {
                    show()
                }
            }
        }
    }

    private fun onTokenUpdateSuccessful(token: String?) {
        // Only a non-null token containing "doublecube" triggers a refetch.
        if (token?.contains("doublecube") != true) {
            return
        }
        if (isFinishing || BaseModuleApp.isLightFlavor()) {
            return
        }
        fetchLimitedPopupInfo { info ->
            refreshCubeBagPopup(info)
        }
    }

    private fun refreshCubeBagPopup(info: LimitedTimeEntity?) {
        if (isFinishing || info == null) {
            return
        }
        LimitedGcubeDialog.open(
            context = this,
            bagInfo = info.cubeBag
        )?.run {
            // Acts only on a dialog that is already visible: it refreshes the bags when the new
            // list has entries and otherwise dismisses it.
            if (isShowing) {
                if (!info.cubeBag?.cubeBagList.isNullOrEmpty()) {
                    refreshBags()
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun fetchLimitedPopupInfo(callback: Action1<LimitedTimeEntity?>) {
        // Errors and server errors are swallowed, so the callback runs only on success, and it may
        // receive null.
        HomeApi.getLimitedPopupInfo(this, 1, object : OnResponseListener<LimitedTimeEntity?>() {
            override fun onSuccess(response: LimitedTimeEntity?) {
                callback.call(response)
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
            }
        })
    }

    private fun showOptimizedGift(info: DoubleGcubeInfoOptimize?) {
        info?.let {
            // An offer whose endTime has passed is skipped.
            if (System.currentTimeMillis() <= info.endTime) {
                LimitedGiftBaseViewModel.createDialog(
                    this, info
                ) {
                    GooglePlayPayRouter.updateUserMoneyQuietly(this)
                }?.apply {
                    // The balance is refreshed both by the dialog's own callback and again when
                    // the dialog is dismissed.
                    setOnDismissListener {
                        GooglePlayPayRouter.updateUserMoneyQuietly(this@RechargeActivity)
                    }
                }?.show()
            }
        }
    }

    /**
     * run executes on the timer's background thread, so it switches to the UI thread before
     * touching any dialog.
     */
    private class OptimizedGiftTask(val activity: RechargeActivity, val info: DoubleGcubeInfoOptimize?) : TimerTask() {
        override fun run() {
            activity.runOnUiThread {
                activity.showOptimizedGift(info)
            }
        }

    }

    override fun onDestroy() {
        // Closing before the wait elapses sends "token.show.double.gcube.dialog", because the
        // delayed popup request never ran.
        if (System.currentTimeMillis() - startTime < timeoutMillis) {
            Messenger.getDefault().sendNoMsg("token.show.double.gcube.dialog")
        }
        popupTimer.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is deliberately not saved.
    }
}
