/*
 * Holds the add-up dialog's daily rows and pushes them into the list widget. onLoadData keeps the
 * listener it receives and answers with the current rows. setItems replaces the rows and reports
 * them again through that same listener. Each row becomes a BuyAddUpItemViewModel bound under
 * BR.rewardItem.
 */
package com.lanlalin.goldencube.dialog.addup

import android.content.Context
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.goldencube.BR
import com.lanlalin.goldencube.R

/**
 * The daily purchase rows of the add-up dialog, from the purchase info the dialog loaded.
 */
class AddUpItemsViewModel(context: Context) : DataListModel<DailyItem>(context) {

    private var items: List<DailyItem> = emptyList()
    /**
     * This holds the last listener from onLoadData. Until one arrives, setItems only stores the
     * rows, and the next onLoadData delivers them.
     */
    private var listener: OnResponseListener<List<DailyItem>>? = null

    override fun getItemViewModel(item: DailyItem?): ListItemViewModel<DailyItem> =
        BuyAddUpItemViewModel(context, item)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<DailyItem>) {
        itemBinder.bindItem(BR.rewardItem, R.layout.item_view_add_up)
    }

    override fun onLoadData(listener: OnResponseListener<List<DailyItem>>?) {
        this.listener = listener
        listener?.onSuccess(items)
    }

    /** Shows the rows of a new load. */
    fun setItems(items: List<DailyItem>?) {
        // A null list becomes an empty one, so a load without rows clears the list.
        this.items = items ?: emptyList()
        listener?.onSuccess(this.items)
    }
}
