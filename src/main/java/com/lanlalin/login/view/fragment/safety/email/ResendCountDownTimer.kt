package com.lanlalin.login.view.fragment.safety.email

import android.os.CountDownTimer
import com.lanlalin.login.R

/**
 * Counts the resend cooldown down on the verify-code page: the resend text shows the seconds left,
 * and resending is enabled again when it ends.
 */
class ResendCountDownTimer(millis: Long, private val viewModel: VerifyCodeVM) :
    CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.resendText.set("${(millisUntilFinished + 999) / 1000}s")
    }

    override fun onFinish() {
        viewModel.resendText.set(viewModel.getApplication<android.app.Application>().getString(R.string.verify_resend))
        viewModel.resendEnabled.set(true)
    }
}
