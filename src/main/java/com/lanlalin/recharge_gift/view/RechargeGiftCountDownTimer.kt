package com.lanlalin.recharge_gift.view

import android.os.CountDownTimer
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.recharge_gift.R

/**
 * Counts down the time left of a recharge gift activity into the page's remaining-time text, a
 * second at a time; when it runs out the page is told to close.
 */
class RechargeGiftCountDownTimer(remainTime: Long, private val viewModel: RechargeGiftViewModel) :
    CountDownTimer(remainTime, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val day = DateUtils.getDayTime(millisUntilFinished)
        val hour = DateUtils.getHourTime(millisUntilFinished)
        viewModel.remainTimeText.set(
            viewModel.getApplication<android.app.Application>().getString(R.string.recharge_gift_remaining_time, day, hour)
        )
    }

    override fun onFinish() {
        viewModel.finishEvent.call()
    }
}
