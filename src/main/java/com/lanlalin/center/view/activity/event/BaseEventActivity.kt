/*
 * Serves as the base for event screens, forwarding each request the view model posts to its
 * eventHolder to an open hook that shows a loading indicator, a preview, a dialog, or navigates.
 * initViewObservable wires every eventHolder stream to one of these hooks, so subclasses change
 * behaviour by overriding the hook rather than re-observing. onCreate also sets up the immersive
 * status bar unless a subclass turns it off. All hooks take the activity explicitly and receive
 * the value the view model emitted.
 */
package com.lanlalin.center.view.activity.event

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lanlalin.center.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.GotoPageParam
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.RewardPreviewInfo
import com.lanlalin.center.entity.ShowEventDescDialogParam
import com.lanlalin.center.entity.preview.PreviewStyleConfig
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.router.manager.GotoPageRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.preview.PreviewHelper
import com.lanlalin.center.view.activity.utils.ActivityActions
import com.lanlalin.center.view.dialog.CommonDialogBuilder
import com.lanlalin.center.view.dialog.event.EventDescDialog
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.utils.ImmeBarUtils

abstract class BaseEventActivity<VM : BaseEventViewModel<*>, D : ViewDataBinding> : MvvmBaseActivity<VM, D>(),
    ActivityActions {

    private val previewStyleConfig = PreviewStyleConfig()

    /**
     * Observers use this activity as lifecycle owner, so they stop when it is destroyed; if
     * viewModel or its eventHolder is null, nothing is registered and no event reaches the hooks.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.eventHolder?.apply {
            loadingDialogEvent.observe(this@BaseEventActivity) { visible: Boolean? ->
                setLoadingDialogVisible(this@BaseEventActivity, visible)
            }
            rewardPreviewEvent.observe(this@BaseEventActivity) { showRewardPreview(this@BaseEventActivity, it) }
            eventDescDialogEvent.observe(this@BaseEventActivity) { showEventDescDialog(this@BaseEventActivity, it) }
            receiveTaskRewardEvent.observe(this@BaseEventActivity) {
                // Rewards arriving through this stream are always shown without an animation-end
                // callback.
                showReceiveTaskRewardDialog(this@BaseEventActivity, it, null)
            }
            rewardDialogEvent.observe(this@BaseEventActivity) { showRewardDialog(this@BaseEventActivity, it) }
            // The emitted Boolean is ignored, so any emission, true or false, opens the recharge
            // prompt.
            gcubeNotEnoughEvent.observe(this@BaseEventActivity) { _: Boolean ->
                showNotEnoughGcubeDialog(this@BaseEventActivity)
            }
            gotoPageEvent.observe(this@BaseEventActivity) { gotoPage(this@BaseEventActivity, it) }
            openProductEvent.observe(this@BaseEventActivity) { openProductPage(this@BaseEventActivity, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When enabled, the status bar spacing is applied to the view with id viewTop in the
        // subclass layout.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this, true)
                .statusBarView(R.id.viewTop)
                .addTag(ImmeBarUtils.getParamsTag(this))
                .init()
        }
    }

    open fun isImmersionBarEnabled(): Boolean = true

    open fun setLoadingDialogVisible(activity: Activity, visible: Boolean?) {
        // Only an explicit true shows the loader; false and null both dismiss it.
        if (visible == true) LoadingManager.getInstance().show(activity) else LoadingManager.getInstance().dismiss()
    }

    open fun gotoPage(activity: Activity, params: GotoPageParam) {
        GotoPageRouter.gotoPage(activity, params)
    }

    open fun openProductPage(activity: Activity, productId: String) {
        // The product page receives the current user as a single "key=value" string, e.g. userId
        // 42 gives "userId=42".
        val param = "userId=${AccountCenter.newInstance().userId.get()}"
        ActivityLauncher.showRechargeMessage(activity, productId, param)
    }

    /**
     * Both style values come from the one PreviewStyleConfig instance created with this activity.
     */
    open fun showRewardPreview(activity: Activity, info: RewardPreviewInfo) {
        PreviewHelper.showPreview(
            activity, info,
            previewStyleConfig.normalRewardStyle,
            previewStyleConfig.dressRewardStyle
        )
    }

    open fun showEventDescDialog(activity: Activity, param: ShowEventDescDialogParam) {
        EventDescDialog.show(activity, param.desc, param.uiStyle)
    }

    open fun showReceiveTaskRewardDialog(activity: Activity, receiveTaskReward: ReceiveTaskReward, animationEnd: Runnable?) {
        // The third argument to the helper is always null here; only animationEnd is passed
        // through.
        RewardDialogHelper.showReceiveTaskReward(activity, receiveTaskReward, null, animationEnd)
    }

    open fun showRewardDialog(activity: Activity, reward: Reward) {
        RewardDialogHelper.showReward(activity, reward)
    }

    open fun showNotEnoughGcubeDialog(activity: Activity) {
        // Confirming the dialog opens the recharge flow with a true flag and a null extra
        // argument; no cancel action is set here.
        CommonDialogBuilder(activity)
            .setTitleText(getString(R.string.base_tip))
            .setDetailText(getString(R.string.tips_gcube_not_enough))
            .setSureText(R.string.base_sure)
            .setOnSureListener { RechargeRouter.openRecharge(activity, true, null) }
            .show()
    }
}
