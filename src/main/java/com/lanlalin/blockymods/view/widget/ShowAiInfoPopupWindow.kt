/*
 * Shows a wrap-content popup listing the non-null reason names, sits it just above an anchor view,
 * and dismisses it after one second. The constructor builds the content once through initView, so
 * a later change to reasonNameList has no effect until initView runs again. showLocation lifts the
 * popup by the height measured in initView, then starts the timer. Any dismissal cancels the
 * timer.
 */
package com.lanlalin.blockymods.view.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.AiInfoPopupBinding

class ShowAiInfoPopupWindow(mContext: Context, mReasonNameList: List<String?>) :
    PopupWindow() {
    private var countDownTimer: CountDownTimer? = null
    private var binding: AiInfoPopupBinding? = null
    private var popupHeight: Int = 0
    private var context: Context = mContext
    var reasonNameList: List<String?> = mReasonNameList

    init {
        this.initView()
    }

    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
    private fun initCountDownTimer() {
        // With 1000 ms for both the length and the interval, onFinish fires one second after start
        // and onTick does nothing.
        countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    private fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Cancelling here stops the timer from calling dismiss again after an earlier manual
     * dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        stopCountDownTimer()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popupwindow_show_ai_info, null, false
        )

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        binding?.root?.apply {
            contentView = this
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popupHeight = measuredHeight
        }

        val spannableString = SpannableStringBuilder()
        // index counts shown lines and goes up before each newline. With seven names, names one to
        // five fill lines one to five, the sixth moves index to 6 and adds "...", and the seventh
        // fails index <= 5 and is skipped.
        var index = 1
        reasonNameList.forEach {
            // At most five lines are shown, followed by a single "..."
            if (it != null && index <= 5) {
                if (spannableString.isNotEmpty()) {
                    index++
                    spannableString.append("\n")
                }

                if (index > 5) {
                    spannableString.append("...")
                } else {
                    spannableString.append(it)
                }
            }
        }
        binding?.contentText?.text = spannableString
        // The first measurement ran before the text was set, so the height is measured again to
        // include every line.
        binding?.root?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = binding?.root?.measuredHeight ?: 0
    }

    fun showLocation(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Gravity 0 with y equal to the anchor's top minus the popup height puts the popup's
        // bottom edge at the anchor's top-left corner.
        showAtLocation(view, 0, location[0], location[1] - popupHeight)
        initCountDownTimer()
    }
}
