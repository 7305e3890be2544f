/*
 * Turns events from the view model's event holder into UI actions. These actions include toggling
 * a loading indicator, showing description, reward, task-reward or preview dialogs, prompting a
 * recharge, routing to pages, opening a product page, or dismissing the dialog itself. All
 * observers are bound to viewLifecycleOwner, so they stop delivering once the dialog's view is
 * destroyed. Each reaction is an open method that receives the host activity from
 * requireActivity(). A subclass can therefore replace one reaction without touching the observer
 * wiring. Subclasses supply the concrete view model and data-binding types.
 */
package com.lanlalin.center.view.dialog.event

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lanlalin.center.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.GotoPageParam
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.RewardPreviewInfo
import com.lanlalin.center.entity.ShowEventDescDialogParam
import com.lanlalin.center.entity.preview.PreviewStyleConfig
import com.lanlalin.center.router.manager.ActivityRouter
import com.lanlalin.center.router.manager.GotoPageRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.preview.PreviewHelper
import com.lanlalin.center.view.activity.event.BaseEventViewModel
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.view.dialog.CommonDialogBuilder
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.MvvmDialogFragment

abstract class BaseEventDialog<VM : BaseEventViewModel<out BaseModel>, D : ViewDataBinding> :
    MvvmDialogFragment<VM, D>() {

    /**
     * One config instance is reused for every reward preview this dialog opens, supplying both the
     * normal and the dress reward style.
     */
    private val previewStyleConfig = PreviewStyleConfig()

    override fun initViewObservable() {
        super.initViewObservable()
        // When viewModel or its eventHolder is null, no observer is registered and the dialog
        // reacts to none of these events.
        viewModel?.eventHolder?.let {
            it.loadingDialogEvent.observe(viewLifecycleOwner, Observer<Boolean?> { isShow ->
                toggleLoading(requireActivity(), isShow)
            })
            // Each event type maps to exactly one open handler below, so overriding that handler
            // changes the reaction to that event only.
            it.rewardPreviewEvent.observe(viewLifecycleOwner, Observer<RewardPreviewInfo> { info ->
                showRewardPreview(requireActivity(), info)
            })
            it.eventDescEvent.observe(viewLifecycleOwner, Observer<ShowEventDescDialogParam> { info ->
                showEventDesc(requireActivity(), info)
            })
            it.taskRewardEvent.observe(viewLifecycleOwner, Observer<ReceiveTaskReward> { info ->
                showTaskReward(requireActivity(), info)
            })
            it.rewardEvent.observe(viewLifecycleOwner, Observer<Reward> { reward ->
                showRewardDialog(requireActivity(), reward)
            })
            // The emitted Boolean is ignored; any emission, true or false, shows the not-enough
            // prompt.
            it.rechargeEvent.observe(viewLifecycleOwner, Observer<Boolean> {
                showGCubeNotEnoughDialog(requireActivity())
            })
            it.gotoPageEvent.observe(viewLifecycleOwner, Observer<GotoPageParam> { pageParam ->
                gotoPage(requireActivity(), pageParam)
            })
            it.productPageEvent.observe(viewLifecycleOwner, Observer<String> { productId ->
                openProductPage(requireActivity(), productId)
            })
            // The value is ignored here too, so any emission closes the dialog.
            it.dismissEvent.observe(viewLifecycleOwner, Observer<Boolean> { dismissDialog() })
        }
    }

    open fun dismissDialog() {
        // Allowing state loss means a dismiss event arriving after the host saved its state still
        // closes the dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    open fun toggleLoading(activity: Activity, isShow: Boolean?) {
        // Only an explicit true shows the shared loading indicator; false and null both dismiss
        // it.
        if (isShow == true) LoadingManager.getInstance().show(activity)
        else LoadingManager.getInstance().dismiss()
    }

    open fun showEventDesc(activity: Activity, param: ShowEventDescDialogParam) {
        EventDescDialogHelper.EventDescDialog.show(activity, param.desc, param.uiStyle)
    }

    open fun showGCubeNotEnoughDialog(activity: Activity) {
        // The positive button routes to the recharge screen using the same activity that hosts the
        // dialog.
        CommonDialogBuilder(activity)
            .setTitle(getString(R.string.base_tip))
            .setContent(getString(R.string.tips_gcube_not_enough))
            .setPositiveButton(R.string.base_sure)
            .setPositiveListener { ActivityRouter.toRecharge(activity, true, null) }
            .show()
    }

    open fun showTaskReward(activity: Activity, receiveTaskReward: ReceiveTaskReward) {
        RewardDialogHelper.showTaskReward(activity, receiveTaskReward, null)
    }

    open fun showRewardDialog(activity: Activity, reward: Reward) {
        RewardDialogHelper.showReward(activity, reward)
    }

    open fun showRewardPreview(activity: Activity, info: RewardPreviewInfo) {
        PreviewHelper.showPreview(
            activity,
            info,
            previewStyleConfig.normalRewardStyle,
            previewStyleConfig.dressRewardStyle,
        )
    }

    open fun gotoPage(activity: Activity, params: GotoPageParam) {
        GotoPageRouter.gotoPage(activity, params)
    }

    open fun openProductPage(activity: Activity, productId: String) {
        // The current account's user id becomes a query fragment such as "userId=42" that is
        // handed on with the product id.
        val appendUrl = "userId=${AccountCenter.newInstance().userId.get()}"
        ActivityLauncher.showRechargeMessage(activity, productId, appendUrl)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background removes the default dialog frame so only the layout's
        // own background shows; the dialog window exists by onStart, so it is set here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
