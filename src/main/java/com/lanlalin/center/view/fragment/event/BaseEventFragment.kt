/*
 * Turns events from an event view model's holder into UI. The holder's five streams are observed
 * once views exist, and each value goes to an overridable method that shows a loading indicator,
 * reward preview, event description, reward dialog or receive-reward dialog. Subclasses change how
 * each one looks by overriding that method. Observers are registered against viewLifecycleOwner,
 * so they follow the fragment's view lifecycle rather than the fragment's own.
 */
package com.lanlalin.center.view.fragment.event

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.RewardPreviewInfo
import com.lanlalin.center.entity.ShowEventDescDialogParam
import com.lanlalin.center.entity.preview.PreviewStyleConfig
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.utils.preview.PreviewHelper
import com.lanlalin.center.view.activity.event.BaseEventViewModel
import com.lanlalin.center.view.dialog.event.EventDescDialogHelper
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment

abstract class BaseEventFragment<VM : BaseEventViewModel<out BaseModel>, D : ViewDataBinding> :
    MvvmBaseFragment<VM, D>() {
    /**
     * One style config per fragment instance, whose normal and dress reward styles are handed to
     * every preview shown.
     */
    private val previewStyle = PreviewStyleConfig()

    override fun initViewObservable() {
        super.initViewObservable()
        // The ?. chain means that if viewModel or eventHolder is null here, no observers are
        // registered and none of the show methods ever fire.
        viewModel?.eventHolder?.apply {
            loadingDialogEvent.observe(viewLifecycleOwner) {
                showLoading(requireActivity(), it)
            }
            rewardPreviewEvent.observe(viewLifecycleOwner) {
                showRewardPreview(requireActivity(), it)
            }
            eventDescEvent.observe(viewLifecycleOwner) {
                showEventDesc(requireActivity(), it)
            }
            receiveRewardEvent.observe(viewLifecycleOwner) {
                // Called without a listener, so the default null is used and no callback reaches
                // the dialog helper.
                onShowReceiveRewardDialog(requireActivity(), it)
            }
            rewardEvent.observe(viewLifecycleOwner) {
                showReward(requireActivity(), it)
            }
        }
    }

    open fun showRewardPreview(activity: Activity, info: RewardPreviewInfo) {
        PreviewHelper.showPreview(
            activity, info,
            previewStyle.normalRewardStyle, previewStyle.dressRewardStyle
        )
    }

    open fun showEventDesc(activity: Activity, param: ShowEventDescDialogParam) {
        EventDescDialogHelper.showEventDesc(activity, param.desc, param.uiStyle)
    }

    open fun showLoading(activity: Activity, b: Boolean?) {
        // Only an explicit true shows the loader; both false and null dismiss it.
        if (b == true) {
            LoadingManager.getInstance().show(activity)
        } else {
            LoadingManager.getInstance().dismiss()
        }
    }

    open fun showReward(activity: Activity, reward: Reward) {
        RewardDialogHelper.showReward(activity, reward)
    }

    open fun onShowReceiveRewardDialog(
            activity: Activity,
            receiveTaskReward: ReceiveTaskReward,
            listener: Runnable? = null,
    ) {
        // The third argument is always null here; only the listener varies with the caller.
        RewardDialogHelper.showReceiveReward(activity, receiveTaskReward, null, listener)
    }
}
