/*
 * Feeds a fixed reward list to DataListModel: loading returns the list given at construction
 * instead of fetching it, and each reward becomes a RechargeRewardItemViewModel that shares the
 * task's status field.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.halloween.BR
import com.lanlalin.halloween.R

class RechargeRewardListModel (context: Context, private val list: ArrayList<TaskReward>,
                               private var status: ObservableField<Int>,
                               private val activityId: String): DataListModel<TaskReward>(context) {

    /**
     * Succeeds at once with the same list object, so items added to it before loading are
     * included; a null listener means nothing is delivered.
     */
    override fun onLoadData(listener: OnResponseListener<List<TaskReward>>?) {
        listener?.onSuccess(list)
    }

    override fun getItemViewModel(reward: TaskReward?): ListItemViewModel<TaskReward> {
        return RechargeRewardItemViewModel(context, reward, status, activityId)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<TaskReward>?) {
        // Binds each row to BR.viewModel in the same item layout that the adapter inflates.
        itemBinder.bindItem(BR.viewModel, R.layout.event_item_view_new_recharge_inside)
    }

    override fun getRefreshToken(): String {
        return "new.recharge.refresh.inside.list"
    }
}
