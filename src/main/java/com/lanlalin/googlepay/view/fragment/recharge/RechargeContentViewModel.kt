/*
 * Builds the recharge page content: a follow-list layout and a product list model that is given
 * the caller's income tag and item height fields. It also creates one RecycledViewPool, exposed as
 * itemDecoration.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.content.Context
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

class RechargeContentViewModel(
    context: Context,
    rechargeIncomeTag: ObservableField<String>,
    itemHeight: ObservableField<Int>
) : ViewModel() {
    val followViewModel: RechargeContentListLayout
    val incomeViewModel: RechargeProductListModel
    val itemDecoration: RecyclerView.RecycledViewPool
    private val paymentEnabled = ObservableField(CommunityManager.isCommunityEnabled())
    val followCommand = ReplyCommand<Any?> { showFollowDialog() }
    /**
     * Read once at construction, so later changes to the follow entrance are not reflected.
     */
    val appRechargeEnabled =
        ObservableField(CommunityManager.getFollowEntrance().appRecharge)

    private fun showFollowDialog() {
        // Sends a message on the default Messenger under this token; whichever receiver is
        // registered for it shows the dialog.
        Messenger.getDefault().send("AppRecharge", "token_show_follow_community_dialog_on_app_recharge_page")
    }

    init {
        followViewModel = RechargeContentListLayout()
        incomeViewModel = RechargeProductListModel(context, rechargeIncomeTag, itemHeight)
        itemDecoration = RecyclerView.RecycledViewPool()
    }
}
