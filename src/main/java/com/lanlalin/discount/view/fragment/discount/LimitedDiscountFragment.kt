/*
 * Runs a limited-time discount screen whose view model drives it through observed events.
 * Selecting goods opens a purchase dialog or a recharge prompt, and a finished purchase refreshes
 * the balance and shows a reward. Availability and purchasing states run an alpha pulse and a
 * sliding highlight. Each resume attaches a dress view to the flashing layout, and its completion
 * callback unlocks refreshDecorations. That method merges the user's dress with pending goods
 * decorations through DecorationManager. Pause swaps the dress view out again, so the
 * load-and-refresh cycle repeats on every resume.
 */
package com.lanlalin.discount.view.fragment.discount

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.extension.hide
import com.lanlalin.center.extension.show
import com.lanlalin.center.listener.MessageListener
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.activity.webview.utils.StatusBarUtils
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.decorate.manager.DecorateResourceSet
import com.lanlalin.discount.R
import com.lanlalin.discount.databinding.LimitedDiscountBaseBinding
import com.lanlalin.discount.manager.DecorationConverter
import com.lanlalin.discount.manager.DecorationManager
import com.lanlalin.discount.manager.DiscountManager
import com.lanlalin.discount.view.dialog.DiscountDialogViewModel
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.messager.utils.MultiThreadHelper

/**
 * The listener is only supplied through the constructor, never through the arguments bundle, and
 * defaults to null, in which case activity-over events go nowhere.
 */
class LimitedDiscountFragment(
    private val listener: MessageListener? = null
) : MvvmBaseFragment<LimitedDiscountVM, LimitedDiscountBaseBinding>() {

    companion object {

        const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        fun newInstance(
            activityId: String, listener: MessageListener?
        ): LimitedDiscountFragment {
            // The activity id goes into arguments so that getVM can read it back when building the
            // view model factory.
            return LimitedDiscountFragment(listener).apply {
                val bundle = Bundle()
                bundle.putString(KEY_ACTIVITY_ID, activityId)
                arguments = bundle
            }
        }
    }

    /**
     * Created lazily by toggleAlphaAnimation and set back to null when the pulse is stopped.
     */
    private var alphaAnimator: ValueAnimator? = null
    lateinit var activityId: String
    /**
     * Built once, the first time purchasing becomes true, so its slide distance is fixed by the
     * title width at that moment.
     */
    var translationAnimator: ObjectAnimator? = null
    /**
     * Becomes true only in the dress-view completion callback; until then refreshDecorations
     * returns without doing anything.
     */
    private var maskApplied = false
    private var fragmentAlive = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_limited_discount
    }

    override fun getVM(): LimitedDiscountVM {
        // A missing bundle or key yields an empty id. Because activityId is lateinit, reading it
        // before this runs would throw.
        activityId = arguments?.getString(KEY_ACTIVITY_ID, "") ?: ""
        val factory = LimitedDiscountVM.createFactory(BaseApplication.getApp(), activityId)
        return ViewModelProvider(this, factory)[LimitedDiscountVM::class.java]
    }

    override fun initViewObservable() {

        viewModel?.events?.apply {

            dismissEvent.observe(this@LimitedDiscountFragment) {

                showRechargeDialog()
            }

            loadingEvent.observe(this@LimitedDiscountFragment) { show ->
                if (show) {
                    LoadingManager.getInstance().show(requireActivity())
                } else {
                    LoadingManager.getInstance().dismiss()
                }
            }

            selectEvent.observe(this@LimitedDiscountFragment) { goods ->
                viewModel?.run {
                    // A result of zero means not even one unit can be bought, so the recharge
                    // prompt replaces the purchase dialog.
                    val maxCount = getMaxPurchasable(goods)
                    if (maxCount == 0) {
                        showRechargeDialog()
                    } else {
                        // The dialog receives the purchasable limit, the pack quantity and the
                        // price, and reports back through a PurchaseCallback bound to this
                        // fragment and these goods.
                        DiscountDialogViewModel(
                            requireActivity(),
                            goods.image,
                            goods.canReBuy,
                            maxCount,
                            goods.quantity,
                            goods.price,
                            PurchaseCallback(this@LimitedDiscountFragment, goods)
                        ).show()
                    }
                }
            }

            purchaseEvent.observe(this@LimitedDiscountFragment) { goods ->

                GooglePlayPayRouter.updateUserMoneyQuietly(requireActivity())

                // Only goods of type 104 also update the dress voucher holder.
                if (goods.goodsType == 104) {
                    DressVoucherInfoHolder.updateVoucher(requireActivity())
                }

                AppToastUtils.showShortPositiveTipToast(
                    requireContext(), R.string.decorate_good_buy_success
                )

                // The reward amount is the pack size times the packs bought, e.g. quantity 5 and
                // count 3 show 15; the empty trailing lambda ignores the dialog result.
                RewardDialogHelper.showRewardWithListener(
                    requireActivity(),
                    NormalReward(
                        goods.image,
                        goods.name,
                        goods.quantity * goods.count
                    )
                ) { }
            }

            // Has no effect until maskApplied is set.
            refreshEvent.observe(this@LimitedDiscountFragment) { refreshDecorations() }

            availableState.observe(this@LimitedDiscountFragment) { available ->
                available?.let {
                    toggleAlphaAnimation(it)
                }
            }

            purchasingState.observe(this@LimitedDiscountFragment) { purchasing ->
                if (purchasing) {
                    if (translationAnimator == null) {
                        // The highlight slides from 0 to the title width plus dp_20 over 2000 ms,
                        // e.g. 300 px plus 60 px gives 360 px. If the binding or title is missing,
                        // the end value is 0.
                        translationAnimator = ObjectAnimator.ofFloat(
                            binding?.flashingMaskBg, "translationX", 0f, binding?.tvTitle?.let {
                                it.width + BaseApplication.getContext().resources
                                    .getDimensionPixelSize(R.dimen.dp_20).toFloat()
                            } ?: 0f,
                        ).setDuration(2000)
                    }
                    translationAnimator?.start()
                    binding?.flashingMaskBg?.show()
                } else {
                    translationAnimator?.cancel()
                    binding?.flashingMaskBg?.hide()
                }
            }
        }

        viewModel?.activityOverEvent?.observe(this) {
            listener?.onMessage(activityId)
        }
    }

    override fun bindViewModel(binding: LimitedDiscountBaseBinding?, viewModel: LimitedDiscountVM) {
        binding?.setViewModel(viewModel)
        binding?.apply {
            // Top padding equal to the status bar height keeps the bottom layout below the status
            // bar.
            layoutBottom.setPadding(
                0,
                StatusBarUtils.getStatusBarHeight(requireContext()),
                0, 0
            )
        }
    }

    private fun loadBackgroundMask() {
        DressManager.setDressEnabled(true)
        // Keys the dress view to this class and the view model's mask asset, falling back to the
        // bundled file name. The first lambda clears the selected flag. The trailing one marks the
        // mask applied, sets selected again 300 ms later, then refreshes decorations and reapplies
        // the pose.
        DressManager.attachDressView(
            binding?.flashingLayout,
            LimitedDiscountFragment::class.java, false,
            viewModel?.backgroundMask ?: "discount_limited_dress_bg_mask.png", {
                viewModel?.getSelected()?.set(false)
            }) {
            maskApplied = true
            MultiThreadHelper.postDelayOnMainThread({
                viewModel?.getSelected()?.set(true)
            }, 300)
            refreshDecorations()
            showMaskAnimation()
        }
    }

    private fun refreshDecorations() {
        if (!maskApplied) return
        // Decorations of the currently selected goods are added before the reset-or-clear decision
        // below.
        DiscountManager.goodsHolder.selectedGoods()?.decorationInfos?.forEach {
            DecorationManager.instance.addDecoration(
                DecorationConverter.converter.toDecoration(it)
            )
        }
        val userDress: List<SingleDressInfo> = viewModel?.dressList ?: ArrayList()
        val owned = DecorationManager.instance.containsDress(userDress)
        val decorations = DiscountManager.goodsHolder.pendingGoods()?.decorationInfos
        var hasUpgrade = false
        var isBuyingDress = false
        decorations?.forEach {
            // Pending decorations of typeId 4 set isBuyingDress, and any dress type sets
            // hasUpgrade. A dress type resets decorations; an owned dress resets only when
            // isBuyingDress is false; every other case clears them.
            if (it.typeId == 4L) {
                isBuyingDress = true
            }
            if (DecorateResourceSet.isDressType(it.typeId)) {
                hasUpgrade = true
            }
        }
        if (hasUpgrade) {
            DecorationManager.instance.resetDecorations()
        } else if (owned && isBuyingDress.not()) {
            DecorationManager.instance.resetDecorations()
        } else {
            DecorationManager.instance.clearDecorations()
        }

        // Pending goods replace the user's dress in every slot they occupy
        val map = LinkedHashMap<Long, DecorationConverter>()
        // Entries are keyed by typeId, so a later dress of the same type overwrites an earlier
        // one.
        userDress.forEach {
            map[it.typeId] = DecorationConverter.converter.fromDress(it)
        }
        // Example: the user wears types 1 and 2, and a pending item of type 3 occupies position 2.
        // Type 2 is removed and 3 is appended, so 1 and then 3 are applied. LinkedHashMap keeps
        // user items first in their original order.
        DiscountManager.goodsHolder.pendingGoods()?.decorationInfos?.forEach { decoration ->
            decoration.occupyPosition?.forEach {
                map.remove(it.toLong())
            }
            map[decoration.typeId] = DecorationConverter.converter.toDecoration(
                decoration
            )
        }
        // Pending goods are consumed here, so the next refresh sees only the user's dress and the
        // selected goods.
        DiscountManager.goodsHolder.setPending(null)
        for (item in map.values) {
            DecorationManager.instance.applyDecoration(item)
        }
        showMaskAnimation()
    }

    private fun hideBackgroundMask() {
        // Attaching the dress group on the same layout takes the place of the masked dress view;
        // onPause calls this, and onResume loads the mask again.
        DressManager.attachDressGroup(
            binding?.flashingLayout,
            LimitedDiscountFragment::class.java, false
        )
    }

    private fun showRechargeDialog() {
        HtmlTwoButtonDialog(requireActivity())
            .setSureText(R.string.decorate_good_goto_recharge)
            .setDetailsRes(R.string.decorate_not_enough_gold_diamond)
            .setSureListener {
                RechargeRouter.openRecharge(requireActivity(), true, null)
            }
            .show()
    }

    private fun showMaskAnimation() {
        // Fixed pose values; the key uses the same fallback asset as loadBackgroundMask so both
        // stay in step.
        DressManager.setDressRotation(0.8f)
        DressManager.setDressPosition(0f, -0.05f, 0.2f)
        DressManager.setDressKey(
            viewModel?.backgroundMask ?: "discount_limited_dress_bg_mask.png"
        )
    }

    private fun toggleAlphaAnimation(start: Boolean) {
        if (start) {
            if (alphaAnimator == null) {
                // The discount text pulses between 0.3 and full alpha, 2000 ms each way, reversing
                // forever, which makes a full cycle 4000 ms. binding!! throws if the view is
                // already gone.
                alphaAnimator =
                    ObjectAnimator.ofFloat(
                        binding!!.tvDiscount, TextView.ALPHA, 0.3f, 1f
                    )
            }
            alphaAnimator?.apply {
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        } else {
            // Dropping the reference makes the next start build a fresh animator.
            alphaAnimator?.cancel()
            alphaAnimator = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared DecorationManager instance that refreshDecorations filled.
        DecorationManager.instance.release()
    }

    override fun onPause() {
        super.onPause()
        // The alpha animator is cancelled but kept, so onResume can restart the same pulse.
        alphaAnimator?.cancel()
        DressManager.setDressEnabled(true)
        hideBackgroundMask()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the dress view on every resume; its callback then runs refreshDecorations
        // again.
        loadBackgroundMask()
        alphaAnimator?.start()
    }

    override fun onStart() {
        super.onStart()
        // The slide only restarts when the mask layout is visible; onStop cancels it.
        binding?.flashingMaskLayout?.let {
            if (it.visibility == View.VISIBLE) translationAnimator?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        translationAnimator?.cancel()
    }
}
