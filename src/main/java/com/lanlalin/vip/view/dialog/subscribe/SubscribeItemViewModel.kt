package com.lanlalin.vip.view.dialog.subscribe

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * One product row of the subscribe sheet: its price, and a click that makes it the sheet's
 * selected product (the row shows selected while its product id is the selected one's).
 */
class SubscribeItemViewModel(
    context: Context,
    product: VipProductEntity,
    @JvmField val selectedProduct: ObservableField<VipProductEntity>
) : ListItemViewModel<VipProductEntity>(context, product) {

    @JvmField
    val priceText = ObservableField(if (product.localPrice.isNullOrEmpty()) "$" + product.price else product.localPrice)

    @JvmField
    val clickCommand = ReplyCommand<Any> { selectedProduct.set(item) }
}
