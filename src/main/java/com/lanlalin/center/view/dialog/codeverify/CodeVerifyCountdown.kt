/*
 * Keeps one process-wide resend countdown that outlives any single dialog. startTimer starts a
 * 5-second timer that ticks each second, unless a timer already exists. The timer stores the
 * remaining seconds and forwards each tick and the finish to whatever listener is attached.
 * setListener replays the stored seconds at once, so a newly attached listener catches up.
 */
package com.lanlalin.center.view.dialog.codeverify

import android.os.CountDownTimer

object CodeVerifyCountdown {
    private var timer: CountDownTimer? = null
    private var seconds = 0
    private var listener: CountdownListener? = null

    fun setSeconds(seconds: Int) {
        CodeVerifyCountdown.seconds = seconds
    }

    fun setTimer(timer: CountDownTimer?) {
        CodeVerifyCountdown.timer = timer
    }

    fun startTimer() {
        if (timer == null) {
            timer = CodeCountdownTimer().apply { start() }
        }
    }

    fun setListener(ls: CountdownListener) {
        listener = ls
        ls.onTick(seconds)
    }

    fun clearListener() {
        listener = null
    }

    fun getListener(): CountdownListener? {
        return listener
    }

    private class CodeCountdownTimer : CountDownTimer(5 * 1000L, 1000L) {
        override fun onFinish() {
            getListener()?.onFinish()
            setSeconds(0)
            // Clearing the timer is what lets the next startTimer begin a new countdown.
            setTimer(null)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4,990 ms remaining gives 4.
            val second = (millisUntilFinished / 1000).toInt()
            setSeconds(second)
            getListener()?.onTick(second)
        }
    }

    interface CountdownListener {
        fun onTick(remainingSeconds: Int)
        fun onFinish()
    }
}
