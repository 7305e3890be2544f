package com.lanlalin.discount.view.fragment.discount

import android.os.CountDownTimer
import com.lanlalin.common.utils.DateUtils

/** Counts the activity's remaining time down on the page, each minute; at its end the detail is asked again. */
class ActivityCountDownTimer(remainingMillis: Long, private val viewModel: LimitedDiscountVM) :
    CountDownTimer(remainingMillis, 60 * 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingTime.set(viewModel.formatRemainingTime(millisUntilFinished))
    }

    override fun onFinish() {
        viewModel.fetchDetail()
    }
}

/** Counts the time to the goods' next refresh down, each second; at its end the shop loads anew. */
class RefreshCountDownTimer(remainingMillis: Long, private val viewModel: LimitedDiscountVM) :
    CountDownTimer(remainingMillis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.refreshTime.set(DateUtils.HoursFormatDuring(millisUntilFinished))
        viewModel.refreshTextColor.set(viewModel.getRefreshColor(millisUntilFinished))
    }

    override fun onFinish() {
        viewModel.refreshAll()
    }
}
