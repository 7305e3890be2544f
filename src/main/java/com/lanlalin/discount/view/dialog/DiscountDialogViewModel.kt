/*
 * Inflates dialog_confirm_buy with itself as the binding's view model, and the layout reaches
 * every value and command through the get and is functions below. The count starts at 1, and every
 * change to it goes through setCount. Confirm dismisses the dialog first, then hands the count to
 * the callback, which buys through the page's view model.
 */
package com.lanlalin.discount.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.discount.R
import com.lanlalin.discount.databinding.DiscountDialogBinding
import com.lanlalin.discount.view.fragment.discount.PurchaseCallback

/**
 * The confirm-buy dialog of the discount shop: the goods' picture and amount, how many to buy
 * (1 up to maxCount, chosen only for goods that can be bought again) and the total price; the
 * confirm button hands the count to the callback.
 */
class DiscountDialogViewModel(
    activity: Activity,
    private val imageUrl: String?,
    canReBuy: Boolean?,
    private val maxCount: Int,
    private val amount: Int,
    private val price: Int,
    private val callback: PurchaseCallback
) : BaseDialog2(activity) {

    private val count = ObservableField(1)
    /**
     * A null canReBuy counts as false, and with maxCount of 1 or less there is nothing to choose,
     * so the count group stays hidden.
     */
    private val groupVisible = canReBuy == true && maxCount > 1

    private val confirmCommand = ReplyCommand<Any> {
        dismiss()
        // An unset count falls back to 1, so confirm never passes null to the callback.
        callback.onConfirm(count.get() ?: 1)
    }
    private val onCloseCommand = ReplyCommand<Any> { dismiss() }
    private val contentClickCommand = ReplyCommand<Any> { }
    private val nameClickCommand = ReplyCommand<Any> { setCount((count.get() ?: 1) - 1) }
    private val numberClickCommand = ReplyCommand<Any> { setCount((count.get() ?: 1) + 1) }
    private val rightClickCommand = ReplyCommand<Any> { setCount(1) }
    private val tipClickCommand = ReplyCommand<Any> { setCount(maxCount) }

    init {
        val binding: DiscountDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_confirm_buy, null, false
        )
        binding.setViewModel(this)
        setContentView(binding.root)
    }

    private fun setCount(value: Int) {
        // Clamps to 1..max(1, maxCount). With maxCount 5, a count of 5 plus one stays 5 and 1
        // minus one stays 1. With maxCount 0 the range is 1..1, so the count stays 1.
        count.set(value.coerceIn(1, maxOf(1, maxCount)))
    }

    fun getImageUrl() = imageUrl
    fun getAmount() = amount
    fun getMaxCount() = maxCount
    fun getPrice() = price
    fun getCount() = count
    fun isGroupVisible() = groupVisible
    fun getConfirmCommand() = confirmCommand
    fun getOnCloseCommand() = onCloseCommand
    fun getContentClickCommand() = contentClickCommand
    fun getNameClickCommand() = nameClickCommand
    fun getNumberClickCommand() = numberClickCommand
    fun getRightClickCommand() = rightClickCommand
    fun getTipClickCommand() = tipClickCommand
}
