/*
 * Adapts a fixed product list to DataListModel. Loading reports the products passed in at once.
 * Each product becomes a SubscribeItemViewModel that shares the sheet's selectedProduct field, and
 * every row binds through the viewModel variable.
 */
package com.lanlalin.vip.view.dialog.subscribe

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.vip.BR
import com.lanlalin.vip.R

/**
 * The subscribe sheet's product list: the subscription products the pay server sells, one row
 * each (vip_list_item_subscribe_bottom).
 */
class SubscribeListViewModel(
    context: Context,
    private val products: List<VipProductEntity>,
    private val selectedProduct: ObservableField<VipProductEntity>
) : DataListModel<VipProductEntity>(context) {

    /**
     * A null product yields no row model. All row models get the same ObservableField, so a click
     * in one row changes the selection that every row sees.
     */
    override fun getItemViewModel(item: VipProductEntity?): ListItemViewModel<VipProductEntity>? =
        item?.let { SubscribeItemViewModel(context, it, selectedProduct) }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<VipProductEntity>?) {
        itemBinder.bindItem(BR.viewModel, R.layout.vip_list_item_subscribe_bottom)
    }

    override fun onLoadData(listener: OnResponseListener<List<VipProductEntity>?>?) {
        listener?.onSuccess(products)
    }
}
