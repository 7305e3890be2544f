/*
 * Drives a countdown from an observable value, an interval and a finish callback. Each setter
 * stores its value and calls refreshCountDown, which starts start2 only when the value and the
 * listener are both present. Negative durations are handled here, without reaching the base class.
 */
package com.lanlalin.center.view.widget.countdowntimer.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ObservableField

class EventCountDownTimer : GCountDownTimer {


    private var endTime: ObservableField<Long>? = null

    /**
     * Interval passed to start2; a value of 0 or less falls back to 1000.
     */
    private var timeInterval: Long = 1000L

    private var overListener: (()->Unit)? = null

    fun setEndTime(endTime: ObservableField<Long>?) {
        this.endTime = endTime
        refreshCountDown()
    }

    fun setTimeInterval(timeInterval: Long) {
        if (timeInterval <= 0L) {
            this.timeInterval = 1000L
        } else {
            this.timeInterval = timeInterval
        }
        refreshCountDown()
    }

    //更新倒计时
    private fun refreshCountDown() {
        // Nothing starts while the field or its value is null, or while no listener is set.
        endTime?.get()?.also {
            overListener ?: return
            start2(it, timeInterval, overListener!!)
        }
    }

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun start2(durationTime: Long, timeInterval: Long, overListener: () -> Unit) {
        // A negative duration sets surplusTime to 0 and calls hideIfFinished, without calling the
        // base start2.
        if (durationTime < 0) {
            surplusTime = 0L
            hideIfFinished()
            return
        }
        super.start2(durationTime, timeInterval, overListener)
    }

    fun setOverListener(overListener: (() -> Any?)?) {
        // Wrapping accepts callbacks that return any value and discards the result. Null clears
        // the listener, so refreshCountDown then starts nothing.
        this.overListener = overListener?.let { OverListenerWrapper(it) }
        refreshCountDown()
    }

    private class OverListenerWrapper(private val listener: () -> Any?) : () -> Unit {
        override fun invoke() {
            listener.invoke()
        }
    }

}
