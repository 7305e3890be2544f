/*
 * Supplies the recharge shop's product list: products come from ProductManager, and each becomes a
 * RechargeItemViewModel that shares the same itemHeight field and itemTag. Loading also sets
 * incomeTag, an observable field the view can bind, to a formatted tag or to an empty string. A
 * message listener registered at construction refreshes the list after matching recharge-success
 * messages.
 */
package com.lanlalin.recharge.dialog.rechargeshop

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.ProductEntity
import com.lanlalin.center.router.manager.ProductManager
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.game.R
import com.lanlalin.game.IdConstants

class RechargeShopListModel(
    context: Context,
    val incomeTag: ObservableField<String>,
    private val itemHeight: ObservableField<Int>,
    private val itemTag: String?
) : DataListModel<ProductEntity>(context) {


    override fun getRefreshToken(): String {
        return "token.refresh.recharge.list"
    }

    override fun getItemViewModel(product: ProductEntity): ListItemViewModel<ProductEntity> {
        return RechargeItemViewModel(context, product, itemHeight, itemTag)
    }

    override fun onItemBind(
        itemBinding: ItemBinder,
        i: Int,
        item: ListItemViewModel<ProductEntity>
    ) {
        itemBinding.bindItem(
            IdConstants.itemViewModel,
            R.layout.game_item_recharge_shop
        )
    }

    override fun onLoadData(listener: OnResponseListener<List<ProductEntity>>) {
        ProductManager.loadProducts(context, object : OnResponseListener<List<ProductEntity>>() {
            // Failures are only reported through PayOnError here, and the outer listener gets no
            // callback. Server errors below are handled the same way.
            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(errorCode: Int) {
                ServerOnError.showOnServerError(context, errorCode)
            }

            @SuppressLint("StringFormatInvalid")
            override fun onSuccess(result: List<ProductEntity>?) {
                if (result != null) {
                    var firstPunchAmountCount = 0
                    for (i in result.indices) {
                        // The loop stops at the first product with a positive firstPunchAmount, so
                        // the counter ends at 0 or 1 and works as a flag. For amounts [0, 5, 3]
                        // the loop breaks at index 1 with the counter at 1.
                        if (result[i].firstPunchAmount > 0 && firstPunchAmountCount == 0) {
                            firstPunchAmountCount++
                            break
                        }
                    }
                    if (firstPunchAmountCount > 0) {
                        // The percentage is the fixed text 200%, not a value computed from the
                        // amounts.
                        incomeTag.set(context.getString(R.string.pay_income_tag, "200%"))
                    } else {
                        incomeTag.set("")
                    }
                    listener.onSuccess(result)
                } else {
                    // A null result clears the tag and is still passed on to the listener as null.
                    incomeTag.set("")
                    listener.onSuccess(result)
                }
            }
        })
    }

    init {
        // Refresh the list after a successful cube recharge
        Messenger.getDefault().register(context, "token.app.recharge.success", String::class.java
        ) { s: String? ->
            if (s!!.contains("cube")) {
                // The message is sent under this model's own refresh token. Only payloads that
                // contain cube reload this list, and other recharge-success messages are ignored.
                Messenger.getDefault().send(RefreshMsg.create(), getRefreshToken())
            }
        }
    }
}
