/*
 * Feeds a data list from an in-memory list of Reward entries that callers replace through
 * setRewards. Loading hands the stored list straight to the listener, and each row is bound to the
 * viewModel variable with the item layout that a subclass supplies.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.BR
import com.lanlalin.center.entity.Reward
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg

abstract class RewardListModel3(context: Context) : DataListModel<Reward>(context) {
    private val rewards: MutableList<Reward> = ArrayList()
    fun setRewards(newData: List<Reward>) {
        rewards.clear()
        rewards.addAll(newData)
        // The message is sent on the same token that getRefreshToken returns, so the list reloads
        // and picks up the new entries through onLoadData.
        Messenger.getDefault().send(RefreshMsg.create(), "token_refresh_Reward_list")
    }

    override fun getRefreshToken(): String {
        return "token_refresh_Reward_list"
    }

    override fun getItemViewModel(reward: Reward?): ListItemViewModel<Reward>? {
        return if (reward != null) RewardItemViewModel2(context, reward) else null
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<Reward?>) {
        itemBinder.bindItem(BR.viewModel, getItemLayoutId())
    }

    protected abstract fun getItemLayoutId(): Int
    override fun onLoadData(listener: OnResponseListener<MutableList<Reward>?>?) {
        listener?.onSuccess(rewards)
    }
}
