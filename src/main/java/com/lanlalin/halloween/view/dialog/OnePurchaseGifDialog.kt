/*
 * Shows a dialog bound to this object as view model over a transparent background, and closes it
 * after five seconds, on the close command, or on back. The five-second CountDownTimer starts
 * during construction, and dismiss cancels it so an early close leaves no timer pending.
 */
package com.lanlalin.halloween.view.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.PromoDialogBinding

class OnePurchaseGifDialog(
    context: Context,
    val gifUri : String
) : BaseDialog2(context) {

    private var countDownTimer: CountDownTimer? = null
    val onCloseCommand = ReplyCommand<Any>(this::dismiss)

    init {
        initView()
    }

    private fun initView() {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.event_dialog_one_purchase_gif, null, false
        )

        val binding = dataBinding as PromoDialogBinding
        binding.setViewModel(this)

        setContentView(binding.root)

        startCountDown()
    }

    private fun startCountDown() {
        // Five seconds in total with one-second ticks; the ticks do nothing, and only onFinish
        // acts, by dismissing.
        countDownTimer = object : CountDownTimer((5 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() = dismiss()
        }

        countDownTimer?.start()
    }

    /**
     * Replaces the base background with a transparent one and applies the cloud window animation.
     */
    override fun initBackground(context: Context) {
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setWindowAnimations(R.style.cloudDialogWindowAnim)
        }
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onBackPressed() {
        dismiss()
    }

}
