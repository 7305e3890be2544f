/*
 * Feeds a fixed list of payment types into a data list: onLoadData returns a copy of list,
 * getItemViewModel wraps each entry in a PaymentItemViewModel sharing one selection field and
 * click callback, and onItemBind picks the row layout.
 */
package com.lanlalin.payment.view

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.payment.PaymentBindingIds
import com.lanlalin.payment.R
import com.lanlalin.payment.entity.PaymentTypeData

class PaymentTypeListModel(
    context: Context,
    var list: List<PaymentTypeData>,
    private val chooseId: ObservableField<Int>,
    private val itemClickCallback: (PaymentTypeData) -> Unit,
) : DataListModel<PaymentTypeData>(context) {

    /**
     * PaymentVM sends its refresh message under this same token after replacing list.
     */
    override fun getRefreshToken(): String? = "REF_PAYMENT_CHANNEL_TOKEN"

    override fun getItemViewModel(data: PaymentTypeData?): ListItemViewModel<PaymentTypeData> {
        return PaymentItemViewModel(context, data, chooseId, itemClickCallback)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<PaymentTypeData>?) {
        val channelType = model?.item?.channel

        // Only a channel exactly equal to NATURAL gets its own layout; every other value, null
        // included, uses the standard payment row.
        if (channelType == "NATURAL") {
            itemBinder.bindItem(
                PaymentBindingIds.itemChanged,
                R.layout.item_third_payment_google_native,
            )
        } else {
            itemBinder.bindItem(
                PaymentBindingIds.itemChanged,
                R.layout.item_payment_type,
            )
        }
    }

    override fun onLoadData(listener: OnResponseListener<List<PaymentTypeData>>?) {
        // toMutableList builds a new list, so the listener never holds the list property itself.
        listener?.onSuccess(list.toMutableList())
    }

}
