/*
 * Keeps the first-recharge day rewards in memory and feeds them to the shared data list.
 * updateRewards stores new data and posts a refresh message. The list then reloads through
 * onLoadData, which hands back the stored rewards without any request, and wraps each one in a
 * FirstRechargeItemViewModel.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge.list

import android.content.Context

import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.googlepay.BindingVariables
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.entity.NewFirstRechargeEntity
import com.lanlalin.googlepay.entity.RewardInfoResp

class FirstRechargeListModel(context: Context) : DataListModel<RewardInfoResp>(context) {

    private var activityId: String? = ""
    private val rewards: MutableList<RewardInfoResp> = mutableListOf()
    /**
     * Passed to each row as its rewardType, so it selects the icons, colors and badges. It stays 1
     * until updateRewards first stores data.
     */
    private var newFirstRechargeId: Int = 1

    override fun getRefreshToken(): String {
        return "token.bd.refresh.first.recharge.list"
    }

    override fun getItemViewModel(item: RewardInfoResp): ListItemViewModel<RewardInfoResp> {
        return FirstRechargeItemViewModel(context, item, activityId ?: "", newFirstRechargeId)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<RewardInfoResp>) {
        itemBinder.bindItem(BindingVariables.productId, R.layout.pay_fragment_new_first_recharge_item)
    }

    override fun onLoadData(listener: OnResponseListener<List<RewardInfoResp>>?) {
        // Hands over the same mutable list, so a later updateRewards changes its contents in
        // place.
        listener?.onSuccess(rewards)
    }

    fun updateRewards(activityId: String?, newData: NewFirstRechargeEntity) {
        // A null daysReward leaves the old rows, id and activityId untouched and sends no refresh.
        val daysReward = newData.daysReward ?: return
        this.activityId = activityId
        this.newFirstRechargeId = newData.id
        rewards.clear()
        rewards.addAll(daysReward)
        // Sent last so that the reload sees the new id and the new list.
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }
}
