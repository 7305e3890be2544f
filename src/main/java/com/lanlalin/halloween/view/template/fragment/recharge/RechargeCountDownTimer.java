/*
 * Waits out a countdown with no per-tick work, and when it finishes asks the owning list view
 * model's fragment to refresh its recharge display, provided that fragment is still set.
 */
package com.lanlalin.halloween.view.template.fragment.recharge;

import android.os.CountDownTimer;

class RechargeCountDownTimer extends CountDownTimer {
    final RechargeListViewModel viewModel;

    RechargeCountDownTimer(RechargeListViewModel viewModel,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (RechargeListViewModel.getFragment(viewModel) != null) {
            RechargeListViewModel.getFragment(viewModel).refreshRecharge();
        }
    }
}
