/*
 * A DataListModel over a list given at construction. Loading never fetches anything: onLoadData
 * hands the same list to the listener at once, and does nothing when the listener is null. Every
 * position binds the same layout and variable. Non-null items are wrapped in RewardItemViewModel3,
 * and a null item yields no view model.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.BR
import com.lanlalin.center.R
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel

class RewardListModel2(context: Context, emptyLayoutId: Int, private val items: List<RewardGoods>) :
    DataListModel<RewardGoods>(context, emptyLayoutId) {
    override fun onLoadData(listener: OnResponseListener<List<RewardGoods>>?) {
        listener?.onSuccess(items)

    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        item: ListItemViewModel<RewardGoods?>?
    ) {
        itemBinder.bindItem(BR.rewardItemViewModel, R.layout.item_acquisition_goods)
    }

    override fun getItemViewModel(item: RewardGoods?): ListItemViewModel<RewardGoods>? {
        return if (item == null) null else RewardItemViewModel3(context, item)
    }
}
