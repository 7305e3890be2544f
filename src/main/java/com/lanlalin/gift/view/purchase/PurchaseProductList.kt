/*
 * Feeds a fixed DIY reward list into the DataListModel machinery. onLoadData answers at once with
 * the list given at construction. getItemViewModel wraps each entry in a DiyRewardItemViewModel
 * that shares the picker's three observable fields. Because every row holds the same chosenReward
 * field, a choice made in any row is what PurchaseViewModel reads when it confirms.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.gift.GiftCodeConstants
import com.lanlalin.gift.R

/**
 * The DIY rewards a picker offers. They come with the gift item, so nothing is requested; every
 * row shares the picker's name, description and chosen-reward fields.
 */
class PurchaseProductList(
    context: Context,
    private val rewards: List<DiyCommonReward>?,
    private val name: ObservableField<String>,
    private val desc: ObservableField<String>,
    private val chosenReward: ObservableField<CommonReward?>
) : DataListModel<DiyCommonReward?>(context) {

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<DiyCommonReward?>) {
        // Every position gets the same variable id and layout, and the item itself is not
        // inspected.
        itemBinder.bindItem(GiftCodeConstants.CODE_ONE, R.layout.gift_optional_reward_item_view)
    }

    override fun getItemViewModel(item: DiyCommonReward?): ListItemViewModel<DiyCommonReward?> {
        return DiyRewardItemViewModel(context, item, name, desc, chosenReward)
    }

    override fun onLoadData(listener: OnResponseListener<List<DiyCommonReward?>>) {
        // The answer is synchronous, and a null list is reported as an empty success, so the
        // picker shows no rows rather than an error.
        listener.onSuccess(rewards ?: emptyList())
    }
}
