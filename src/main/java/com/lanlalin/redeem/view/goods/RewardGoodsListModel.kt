/*
 * Serves a fixed in-memory RewardGoods list to the data list widget, wrapping each entry in a
 * RewardGoodsItemViewModel bound to the acquisition-goods row layout.
 */
package com.lanlalin.redeem.view.goods

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.redeem.BindingIds
import com.lanlalin.redeem.R

class RewardGoodsListModel(
    context: Context,
    type: Int,
    private val list: List<RewardGoods>
) : DataListModel<RewardGoods>(context, type) {

    override fun getItemViewModel(o: RewardGoods?): ListItemViewModel<RewardGoods>? {
        // A null entry yields no view model.
        return o?.let { RewardGoodsItemViewModel(context, it) }
    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        model: ListItemViewModel<RewardGoods>
    ) {
        // Every position uses the same layout and binding variable, whatever its data.
        itemBinder.bindItem(BindingIds.ID_VIEW_MODEL, R.layout.redeem_item_acquisition_goods)
    }

    override fun onLoadData(
        listener: OnResponseListener<List<RewardGoods>>?
    ) {
        // Loading never fails or pages: it hands back the constructor list, and with a null
        // listener nothing is delivered.
        listener?.onSuccess(list)
    }
}
