/*
 * One page of the weekly free pager, keyed by "suit" or "single". Its dress list model is built
 * from that key and the shared response, and it also holds a gift list layout.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import com.lanlalin.center.entity.WeekFreeDressUpResponse
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftListLayout

class WeekFreeItemViewModel(context: Context, item: String, response: WeekFreeDressUpResponse?) :
    ListItemViewModel<String>(context, item) {
    private val response: WeekFreeDressUpResponse? = response
    val giftViewModel: ExclusiveGiftListLayout = ExclusiveGiftListLayout()

    val decorationViewModel: WeekFreeDressListModel = WeekFreeDressListModel(context, item, this.response)
}
