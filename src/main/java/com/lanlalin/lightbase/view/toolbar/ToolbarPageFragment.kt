/*
 * Base fragment that maps the toolbar view model's one-shot events to navigation. Nothing in this
 * class calls observeToolbarEvents, so a subclass has to call it once viewModel is available. Each
 * handler runs only while this fragment's lifecycle is active.
 */
package com.lanlalin.lightbase.view.toolbar

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.common.base.app.mvvm.BaseModel
import androidx.databinding.ViewDataBinding

/**
 * A fragment shows some extra features.
 * @param M Model class
 * @param VM ViewModel class
 * @param D DataBinding class
 */
abstract class ToolbarPageFragment<M : BaseModel, VM : ToolbarViewModel<M>, D : ViewDataBinding> :
    PageFragment<M, VM, D>() {

    open fun observeToolbarEvents() {
        // If viewModel is null, no observer is registered and toolbar clicks have no effect here.
        viewModel?.apply {
            events.upgradeEvent.observe(this@ToolbarPageFragment) {
                RechargeRouter.openRecharge(activity, true, null)
            }

            events.monthCardEvent.observe(this@ToolbarPageFragment) {
                // tabIndex is read when the event arrives. The view model may have just set it
                // from the dress callback.
                DressManager.startDressActivity(activity, tabIndex)
            }

            events.homeEvent.observe(this@ToolbarPageFragment) {
                // The chat opens only when a user id is present; 0 is passed as the last argument.
                AccountCenter
                    .newInstance()
                    .userId
                    .get()
                    ?.run {
                        FriendManager.openFriendChat(activity, this, 0)
                    }
            }

            events.mineEvent.observe(this@ToolbarPageFragment) {
                AppBridgeManager.startBridge(context)
            }
            events.accountEvent.observe(this@ToolbarPageFragment) {
                // Unlike the other handlers, this uses requireActivity, which throws if the
                // fragment is not attached.
                RechargeRouter.openRechargeDialog(requireActivity())
            }
        }
    }
}
