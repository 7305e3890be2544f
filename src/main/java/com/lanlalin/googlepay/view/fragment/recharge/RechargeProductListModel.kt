/*
 * Loads the recharge product list through GooglePlayPayRouter, wraps each ProductEntity in a
 * ProductItemViewModel and binds every row to one item layout. Each successful load also rewrites
 * the caller's income-tag field from the products. A Messenger subscription made at construction
 * reacts to recharge-success messages by refreshing this list and the account data.
 */
package com.lanlalin.googlepay.view.fragment.recharge

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.ProductEvent
import com.lanlalin.center.entity.ProductEntity
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.BR

/**
 * Both ObservableFields belong to the caller: incomeTag is rewritten after each successful load,
 * and itemHeight is handed unchanged to every item view model.
 */
class RechargeProductListModel(context: Context, rechargeIncomeTag: ObservableField<String>, private val itemHeight: ObservableField<Int>) :
    DataListModel<ProductEntity>(context) {
    val incomeTag = rechargeIncomeTag

    init {
        // The payload is dereferenced with !!, so it must be non-null. Only payloads containing
        // "cube" trigger, in order, the list refresh, the success report, the VIP update and the
        // guide-dialog message.
        Messenger.getDefault().register(context, "token.app.recharge.success",
            String::class.java
        ) {
            if(it!!.contains("cube")){
                Messenger.getDefault().send(RefreshMsg.create(), refreshToken)

                ProductEvent.reportProductEvent("app_recharge_pay_success", it)

                GooglePlayPayRouter.updateVipInfo(context)

                Messenger.getDefault().sendNoMsg("token.display.guide.blockman.dialog.in.recharge.page")
            }
        }
    }

    override fun getRefreshToken() = "token.refresh.recharge.list"

    /**
     * Position and item are ignored, so every row uses the same layout and binds to the productId
     * variable.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<ProductEntity>) {
        itemBinder.bindItem(BR.productId, R.layout.pay_item_recharge_list)
    }

    override fun onLoadData(listener: OnResponseListener<List<ProductEntity>>) {
        GooglePlayPayRouter.getProductsList(context, object : OnResponseListener<List<ProductEntity>>() {
            @SuppressLint("StringFormatInvalid")
            override fun onSuccess(result: List<ProductEntity>?) {

                if(result != null){

                    // Example: firstPunchAmount values 0 and 5 give true and set the 200% label.
                    // All zeros, an empty list or a null result set an empty string.
                    val anyMatch = result.any { it.firstPunchAmount > 0 }

                    if (anyMatch) {
                        incomeTag.set(context.getString(R.string.pay_income_tag, "200%"))
                    }else{
                        incomeTag.set("")
                    }
                }else{
                    incomeTag.set("")
                }

                // The listener gets the result, null included, only after the tag is set. The
                // error callbacks show messages and do not call the listener.
                listener.onSuccess(result)
            }

            override fun onError(code: Int, message: String?) {
                PayOnError.onError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    override fun getItemViewModel(item: ProductEntity): ListItemViewModel<ProductEntity> {
        return ProductItemViewModel(context, item, itemHeight)
    }

}
