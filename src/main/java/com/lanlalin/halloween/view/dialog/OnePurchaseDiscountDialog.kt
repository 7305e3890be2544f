/*
 * Shows the one-purchase discount offer as a dialog that binds itself as the layout's view model,
 * exposing the discount and price text as observable fields and the buy and close actions as
 * commands. Construction inflates the layout, starts an endless rotation on one view and reports
 * the show event, then fills in the text. Buy reports a click, calls the listener and dismisses;
 * close only reports and dismisses, and every dismissal cancels the rotation first.
 */
package com.lanlalin.halloween.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.halloween.R
import com.lanlalin.halloween.constant.OnePurchaseEvents
import com.lanlalin.halloween.databinding.ResultDialogBinding
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse

class OnePurchaseDiscountDialog(
    context: Context,
    val onePurchaseInfo: OnePurchaseInfoResponse,
    private val listener: OnBuyListener
) : BaseDialog2(context) {

    private var rotateAnimation: RotateAnimation? = null

    /**
     * Declared above init so it already exists when initView binds this dialog; Kotlin runs
     * property initializers and init blocks in source order.
     */
    val discountText = ObservableField("")

    val priceDescText = ObservableField("")

    val onCloseCommand = ReplyCommand<Any>{
        onCloseClicked()
    }

    val buyCommand = ReplyCommand<Any>{
        onBuyClicked()
    }

    init {
        initView()

        // Shows a fractional percentage only when there is one, e.g. discount 0.125 gives "12.5%"
        // while 0.5 gives "50%" rather than "50.0%".
        if (onePurchaseInfo.discount * 100 - (onePurchaseInfo.discount * 100).toInt() > 0) {
            discountText.set((onePurchaseInfo.discount * 100).toString() + "%")
        } else {
            discountText.set((onePurchaseInfo.discount * 100).toInt().toString() + "%")
        }

        priceDescText.set(onePurchaseInfo.priceDesc)
    }

    private fun startRotation(view: View) {
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation?.duration = (5 * 1000).toLong()
        rotateAnimation?.repeatCount= Animation.INFINITE
        rotateAnimation?.interpolator = LinearInterpolator()
        view.startAnimation(rotateAnimation)
    }

    private fun onBuyClicked(){
        ReportDataAdapter.onEvent(context, OnePurchaseEvents.clickDiscountDialogBuyEvent)
        // The listener runs before dismiss, so the buy flow starts while the dialog is still
        // showing.
        listener.onBuy()
        dismiss()
    }

    private fun initView() {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.event_dialog_one_purchase_discount, null, false
        )

        val binding = dataBinding as ResultDialogBinding
        binding.setDialogViewModel(this)

        setContentView(binding.root)

        val vLight = binding.rightDivider
        startRotation(vLight)

        ReportDataAdapter.onEvent(context, OnePurchaseEvents.showDiscountDialogEvent)
    }

    private fun onCloseClicked() {
        ReportDataAdapter.onEvent(context, OnePurchaseEvents.clickDiscountDialogCloseEvent)
        dismiss()
    }

    override fun dismiss() {
        // Cancels the INFINITE rotation before the window goes away, since it never ends on its
        // own.
        rotateAnimation?.cancel()
        super.dismiss()
    }

    interface OnBuyListener{
        fun onBuy()
    }
}
