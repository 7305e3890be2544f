/*
 * Supplies an already-fetched list of TransferResp items to a data list without any request.
 * Loading hands the constructor's list straight to the listener. Each item is wrapped in a
 * TransferResultItemViewModel and bound to the same row layout.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.TransferResp

class TransferListViewModel(context: Context, private val transferList: MutableList<TransferResp>) : DataListModel<TransferResp>(context) {

    /**
     * Holds the last listener passed to onLoadData, which other code can read but only this class
     * can set.
     */
    var listener: OnResponseListener<MutableList<TransferResp>>? = null
        private set

    override fun getItemViewModel(item: TransferResp): ListItemViewModel<TransferResp> {
        return TransferResultItemViewModel(context, item)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TransferResp>) {
        itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_item_old_props_convert)
    }

    override fun onLoadData(listener: OnResponseListener<MutableList<TransferResp>>?) {
        this.listener = listener
        // The same mutable list instance is returned on every load, so changes made to it by the
        // caller show up on the next reload.
        listener?.onSuccess(transferList)
    }
}
