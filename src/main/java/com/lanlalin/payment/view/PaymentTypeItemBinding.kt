package com.lanlalin.payment.view

import androidx.recyclerview.widget.DiffUtil
import com.lanlalin.payment.entity.PaymentTypeData

/** Tells the payment sheet's list which channels stayed (same id) and which changed. */
class PaymentTypeItemBinding : DiffUtil.ItemCallback<PaymentTypeData>() {
    override fun areItemsTheSame(oldItem: PaymentTypeData, newItem: PaymentTypeData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PaymentTypeData, newItem: PaymentTypeData) = oldItem == newItem
}
