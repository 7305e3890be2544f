/*
 * Hosts the VIP card pager, gets its ViewModel through a factory, and installs a
 * ScalePageTransformer sized to the screen width. Scroll events from the ViewModel lay out the
 * pager again after a 100 ms delay, so that child views are measured first. Purchase events are
 * forwarded to AppBridgeManager. A Messenger registration made at construction opens the recharge
 * page when a card click sends "vip.home.open.recharge". Opening the screen reports an entry event
 * along with the page type taken from the intent.
 */
package com.lanlalin.newvip.view.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.pay.VipEvents
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.VipHomeBinding

class VipHomeActivity : MvvmBaseActivity<VipHomeViewModel, VipHomeBinding>() {

    /**
     * The transformer stays empty until bindViewModel runs, so the layout helpers do nothing
     * before then.
     */
    private val pagerTransformer = ObservableField<ScalePageTransformer>()

    @SuppressLint("CutPasteId")
    override fun initViewObservable() {
        makeStatusBarTransparent()
        // The events are observed with this activity as owner, so the observers stop when the
        // activity is destroyed.
        this.viewModel?.events?.let { eventData ->
            eventData.scrollToFirstEvent.observe(this) { _ ->
                layoutWidgetLazy(this)
            }
            eventData.scrollToPageEvent.observe(this) { _ ->
                layOutMaxWidget(this)
            }
            eventData.purchaseEvent.observe(this) { purchase ->
                this.let {
                    AppBridgeManager.notifyBridge(
                        it,
                        purchase.siteType,
                        purchase.siteUrl
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The 100 ms delay gives the pager time to measure its children, so the card width read
         * below is not 0.
         */
        private fun layoutWidgetLazy(activity: VipHomeActivity) {
            DelayUtils.postDelayed(100) { layoutWidget(activity) }
        }
        /**
         * 两张卡布局显示
         */
        private fun layoutWidget(activity: VipHomeActivity) {
            val pager = activity.binding?.pager
            // The pager needs at least two children; the first one's card width sets the
            // transformer's position, and a missing card gives 0.
            if (pager != null && pager.childCount >= 2) {
                activity.pagerTransformer.get()?.setPosition(
                    pager.getChildAt(0)?.findViewById<View>(R.id.v_card)?.width ?: 0
                )
                activity.pagerTransformer.get()?.updateScaleX()
                // The second child is scaled at once to 0.8 in height and to the transformer's
                // scaleX in width, with 1 as the default.
                pager.getChildAt(1)?.animate()?.setDuration(0)?.scaleY(0.8f)
                pager.getChildAt(1)?.animate()?.setDuration(0)
                    ?.scaleX(activity.pagerTransformer.get()?.getScaleX() ?: 1f)
            }
        }

        private fun layOutMaxWidget(activity: VipHomeActivity) {
            DelayUtils.postDelayed(100) { maxWidget(activity) }
        }
        /**
         * 一张卡布局显示
         */
        private fun maxWidget(activity: VipHomeActivity) {
            val pager = activity.binding?.pager
            // Only the first card is measured here; the second child's scale is left as the
            // transformer sets it.
            if (pager != null && pager.childCount >= 1) {
                activity.pagerTransformer.get()?.setPosition(
                    pager.getChildAt(0)?.findViewById<View>(R.id.v_card)?.width ?: 0
                )
                activity.pagerTransformer.get()?.updateScaleX()
            }
        }

        private fun openRecharge(activity: VipHomeActivity) {
            // 打开充值页面
            RechargeRouter.openRecharge(activity, true, null)
        }
    }

    override fun bindViewModel(binding: VipHomeBinding?, viewModel: VipHomeViewModel) {
        binding?.setViewModel(viewModel)
        // The transformer receives the screen width in pixels, and the pager uses the same
        // instance that the layout helpers read.
        this.pagerTransformer.set(ScalePageTransformer(resources.getDisplayMetrics().widthPixels))
        binding?.let { b ->
            b.pager?.setPageTransformer(false, pagerTransformer.get())
        }
    }

    override fun getVM(): VipHomeViewModel {
        val application = BaseApplication.getApp()
        // The ViewModel is scoped to this activity, so the same instance is returned while the
        // activity exists.
        return ViewModelProvider(
            this,
            VipHomeViewModel.Factory(application)
        ).get(VipHomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.newvip_home_activity
    }

    init {
        // The registration runs in the constructor, before onCreate, so a message sent at any
        // point in the activity's life reaches it.
        Messenger.getDefault()
            .register(this, "vip.home.open.recharge") {
                openRecharge(this@VipHomeActivity)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry event is reported only when the intent carries a page type extra.
        intent.getStringExtra("open.new.vip.with.page.type")?.let { pageType ->
            VipEvents.reportEnter(this, pageType)
        }
    }
}
