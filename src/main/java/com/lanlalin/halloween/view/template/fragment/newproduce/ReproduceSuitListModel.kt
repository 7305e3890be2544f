/*
 * Serves the dialog's reward rows through DataListModel, using a list held in memory with no fetch
 * of its own. replaceSuitList swaps that list in place, then sends a RefreshMsg under the token
 * that getRefreshToken also returns. onLoadData answers at once from the list, and each entry
 * becomes a ReproduceSuitItemViewModel bound to one item layout.
 */
package com.lanlalin.halloween.view.template.fragment.newproduce

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.halloween.HalloweenConstants
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.ReproduceSuitInfo

class ReproduceSuitListModel(context: Context, private val eventId: String) : DataListModel<ReproduceSuitInfo>(context) {

    private val suitList: MutableList<ReproduceSuitInfo> = ArrayList()

    override fun getRefreshToken(): String {
        return "refresh.new.produce.list"
    }

    override fun getItemViewModel(data: ReproduceSuitInfo): ListItemViewModel<ReproduceSuitInfo> {
        // A new row view model is made for each entry, so its stored dress info does not carry
        // over between loads.
        return ReproduceSuitItemViewModel(context, data, eventId)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<ReproduceSuitInfo>?) {
        itemBinder.bindItem(HalloweenConstants.PRIMARY_CODE, R.layout.new_produce_item_view)
    }

    override fun onLoadData(onResponseListener: OnResponseListener<List<ReproduceSuitInfo>>?) {
        // The live list is passed, not a copy, so a later replaceSuitList changes what was handed
        // out.
        onResponseListener?.onSuccess(suitList)
    }

    fun replaceSuitList(data: List<ReproduceSuitInfo>) {
        // The list is cleared before adding, so the rows never mix two loads.
        suitList.clear()
        suitList.addAll(data)
        Messenger.getDefault().send(RefreshMsg.create(), "refresh.new.produce.list")
    }
}
