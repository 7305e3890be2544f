/*
 * Supplies the data for the limited discount grid: goods come from DiscountManager, each wrapped
 * in a DiscountItemViewModel and bound to one item layout. After loading, the first goods item is
 * sent under the same token an item tap uses, so receivers handle it as if it had been tapped.
 */
package com.lanlalin.discount.view.fragment.discount

import android.content.Context

import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.discount.BindingVariables
import com.lanlalin.discount.R
import com.lanlalin.discount.entity.GoodsEntity
import com.lanlalin.discount.manager.DiscountManager

class LimitedDiscountListModel(
    private val context: Context
) : DataListModel<GoodsEntity>(context) {

    override fun getRefreshToken(): String {
        return "MSG_TOKEN_REFRESH_DISCOUNT_SHOP"
    }

    override fun getItemViewModel(entity: GoodsEntity?): ListItemViewModel<GoodsEntity> {
        return DiscountItemViewModel(context, entity)
    }

    /**
     * Unregisters after the base cleanup so this model stops receiving messenger messages once
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Messenger.getDefault().unregister(this)
    }

    /**
     * Every position uses the same layout and binding variable; position and model are ignored.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<GoodsEntity>?) {
        itemBinder.bindItem(
            BindingVariables.VIEW_MODEL_VARIABLE,
            R.layout.item_limited_discount_view
        )
    }

    /**
     * The listener gets the manager's list synchronously; getOrNull keeps an empty list from
     * sending any message.
     */
    override fun onLoadData(listener: OnResponseListener<MutableList<GoodsEntity>>?) {
        listener?.onSuccess(DiscountManager.getGoodsList())
        DiscountManager.getGoodsList().getOrNull(0)?.let {
            Messenger.getDefault().send(it, "MSG_TOKEN_DISCOUNT_SHOP_CLICK_ITEM")
        }
    }
}
