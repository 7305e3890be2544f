/*
 * Supplies a list of weekly-free dress items from a response it already holds, without making a
 * request of its own. The `type` string decides everything: exactly "single" gives single-dress
 * view models, layouts and conversion, and any other value gives the suit versions. updateResponse
 * replaces the held response and sends a refresh message on the same token string getRefreshToken
 * returns.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import com.lanlalin.center.entity.WeekFreeDressInfo
import com.lanlalin.center.entity.WeekFreeDressUpResponse
import com.lanlalin.center.entity.toWeekFreeSingleDressInfoList
import com.lanlalin.center.entity.toWeekFreeSuitDressInfoList
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R

class WeekFreeDressListModel(
    context: Context, private val type: String, private var response: WeekFreeDressUpResponse?
) : DataListModel<WeekFreeDressInfo>(context) {
    /**
     * Every instance returns this same fixed string, whatever its type or response.
     */
    override fun getRefreshToken(): String = "week.free.list.refresh"

    override fun getItemViewModel(data: WeekFreeDressInfo?): ListItemViewModel<WeekFreeDressInfo> {
        // Only the exact value "single" selects the single view model, so a misspelled or
        // differently cased type falls through to the suit view model.
        return if (type == "single") {
            WeekFreeSingleItemViewModel(context, data)
        } else {
            WeekFreeSuitItemViewModel(context, data)
        }
    }

    override fun onItemBind(
        itemBinder: ItemBinder, position: Int, item: ListItemViewModel<WeekFreeDressInfo>?
    ) {
        // Uses the same type test as getItemViewModel, so the layout picked here pairs with the
        // view model class created there.
        if (type == "single") {
            itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_week_free_item_single)
        } else {
            itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_week_free_item_suit)
        }
    }

    override fun onLoadData(listener: OnResponseListener<MutableList<WeekFreeDressInfo>>?) {
        val isSingle = type == "single"
        if (isSingle) {
            // A null response passes null to onSuccess rather than reporting an error, and the
            // list is copied into a new MutableList before delivery.
            listener?.onSuccess(response?.toWeekFreeSingleDressInfoList()?.toMutableList())
        } else {
            listener?.onSuccess(response?.toWeekFreeSuitDressInfoList()?.toMutableList())
        }
    }

    fun updateResponse(response: WeekFreeDressUpResponse?) {
        this.response = response
        // `refreshToken` is the property form of getRefreshToken(), so the message goes out on
        // "week.free.list.refresh".
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }
}
