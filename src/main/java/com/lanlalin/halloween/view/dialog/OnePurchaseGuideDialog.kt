/*
 * Shows a guide dialog that reports its show event, closes itself after five seconds, and hands
 * the close button to the caller. Pressing close cancels the timer and calls the OnCloseListener
 * without dismissing, so what happens to the dialog then is up to the listener.
 */
package com.lanlalin.halloween.view.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.halloween.R
import com.lanlalin.halloween.constant.OnePurchaseEvents
import com.lanlalin.halloween.databinding.TryJackpotBinding

class OnePurchaseGuideDialog(
    context: Context,
    closeListener: OnCloseListener
) : BaseDialog2(context) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in init before initView, because the binding set up there can route clicks to
     * onCloseClicked, which uses it.
     */
    private val closeListener: OnCloseListener

    val closeCommand = ReplyCommand<Any>{
        onCloseClicked()
    }

    init {
        this.closeListener = closeListener
        initView()
    }

    private fun startCountDown() {
        countDownTimer = object : CountDownTimer((5 * 1000).toLong(), 1000) {
            // When the timer expires it dismisses directly and never calls the close listener, so
            // the caller hears only about button closes.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                dismiss()
            }
        }

        countDownTimer?.start()
    }


    private fun initView() {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.event_dialog_one_purchase_guide, null, false
        )

        val binding = dataBinding as TryJackpotBinding
        binding.setViewModel(this)

        setContentView(binding.root)

        startCountDown()

        ReportDataAdapter.onEvent(context, OnePurchaseEvents.showGuideDialogEvent)
    }

    private fun onCloseClicked() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        closeListener.onClose()
    }

    /**
     * Left empty so the back key does nothing while this dialog is showing.
     */
    override fun onBackPressed() {

    }

    override fun initBackground(context: Context?) {
        val window = window
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setWindowAnimations(R.style.cloudDialogWindowAnim)
        }
    }

    interface OnCloseListener{
        fun onClose()
    }

}
