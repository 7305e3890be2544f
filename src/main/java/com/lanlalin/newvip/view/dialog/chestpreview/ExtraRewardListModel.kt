/*
 * Feeds a fixed list of rewards to a DataListModel: each load reports the constructor's list
 * straight away, each reward is wrapped in an ExtraRewardItemViewModel, and every row is bound
 * through the viewModel variable on the same layout.
 */
package com.lanlalin.newvip.view.dialog.chestpreview

import android.content.Context

import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.ExtraReward

/**
 * List model of extra rewards: the chest's rewards, given at once, each on newvip_item_view_chest_preview.
 */
class ExtraRewardListModel(context: Context?, private val rewards: List<ExtraReward?>) : DataListModel<ExtraReward?>(context) {
    override fun getItemViewModel(item: ExtraReward?): ListItemViewModel<ExtraReward?> = ExtraRewardItemViewModel(context, item)

    override fun onLoadData(listener: OnResponseListener<List<ExtraReward?>>?) {
        // Succeeds at once with the same list on every load and fetches nothing; a null listener
        // receives nothing.
        listener?.onSuccess(rewards)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<ExtraReward?>?) {
        // position and item are ignored, so all rows share one layout.
        itemBinder.bindItem(BR.viewModel, R.layout.newvip_item_view_chest_preview)
    }
}
