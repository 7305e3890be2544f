/*
 * Serves a fixed list of custom rewards to the chooser's grid. onLoadData answers at once with the
 * list from the constructor. Each row is a RewardItemViewModel that holds the chooser's
 * selectedRewardId. RewardItemBinder names the layout the grid uses.
 */
package com.lanlalin.goldencube.dialog.choosereward

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.goldencube.BindingVariables
import com.lanlalin.goldencube.R

/**
 * The custom rewards a daily row offers, as the chooser's grid shows them.
 */
class RewardItemList(
    context: Context,
    private val rewards: List<DiyCommonReward>,
    private val selectedRewardId: ObservableField<String>
) : DataListModel<DiyCommonReward>(context) {

    /**
     * Every row shares the one selectedRewardId, so a tap in any row moves the selection for all
     * of them.
     */
    override fun getItemViewModel(item: DiyCommonReward?): ListItemViewModel<DiyCommonReward> =
        RewardItemViewModel(context, item, selectedRewardId)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<DiyCommonReward>) {
        // The same variable id and row layout are used for every position.
        itemBinder.bindItem(BindingVariables.rewardItem, R.layout.item_view_choose_normal)
    }

    override fun onLoadData(listener: OnResponseListener<List<DiyCommonReward>>?) {
        // The list is never fetched again, so a different offer needs a new RewardItemList.
        listener?.onSuccess(rewards)
    }
}

/**
 * The list layout of the chooser's grid.
 */
class RewardItemBinder : com.lanlalin.common.widget.rv.BaseListLayout() {
    /**
     * This is the same layout the add-up dialog uses for its daily rows.
     */
    override fun getLayoutId(): Int = R.layout.golden_cube_activity_list_layout
}
