/*
 * Serves one draw exchange tab's products from memory: onLoadData returns the constructor's list,
 * and each product becomes a DrawExchangeItemViewModel that shares the activity id, tab id and
 * token info, bound to one tile layout.
 */
package com.lanlalin.newvip.view.fragment.drawexchange

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.Product
import com.lanlalin.newvip.entity.TokenInfo

/**
 * The products of one tab of the older draw exchange page, each a tile
 * (DrawExchangeItemViewModel on newvip_item_view_draw_exchange_1).
 */
class DrawExchangeItemBinder(
    context: Context,
    private val activityId: String,
    private val tabId: Int,
    private val data: List<Product>,
    private val tokenInfo: TokenInfo
) : DataListModel<Product>(context) {

    /**
     * A null product still gets a tile, whose taps then do nothing.
     */
    override fun getItemViewModel(item: Product?): ListItemViewModel<Product> =
        DrawExchangeItemViewModel(context, item, activityId, tabId, tokenInfo)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<Product>?) {
        // Every position binds the same variable and layout.
        itemBinder.bindItem(BindingVariableIds.viewModelId, R.layout.newvip_item_view_draw_exchange_1)
    }

    override fun onLoadData(listener: OnResponseListener<List<Product>?>?) {
        // Nothing is fetched; with a null listener the list is never delivered.
        listener?.onSuccess(data)
    }
}
