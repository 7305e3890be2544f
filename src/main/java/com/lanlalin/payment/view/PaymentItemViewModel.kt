/*
 * Wraps one payment type as a list row with a combined title and icon; a click writes the row's id
 * into the shared selection field, then hands the data to the callback.
 */
package com.lanlalin.payment.view

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.payment.entity.PaymentTypeData

import rx.functions.Action0

class PaymentItemViewModel(
    context: Context,
    data: PaymentTypeData?,
    val chooseId: ObservableField<Int>,
    private val itemClickCallback: (PaymentTypeData) -> Unit,
) : ListItemViewModel<PaymentTypeData>(context, data) {

    val title = ObservableField("${data?.channelType} ---- ${data?.channel}")
    val icon = ObservableField(data?.icon)
    val clickCommand = ReplyCommand<Any>(Action0 { itemOnClick(data) })

    /**
     * Null data clears the shared id to null and skips the callback.
     */
    private fun itemOnClick(data: PaymentTypeData?) {
        chooseId.set(data?.id)
        data?.let(itemClickCallback)
    }

}
