/*
 * Runs once per second to decrement the view model's countdown and show the remaining seconds on
 * the code button. When the count reaches zero, it cancels the timer and restores the retry label,
 * which enables the button again.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final BindEmailViewModel viewModel;

    CountdownTask(BindEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.countdown--;
        if (viewModel.countdown > 0) {
            viewModel.setButtonText(viewModel.countdown + "s");
            viewModel.canSendCode.set(false);
        } else {
            viewModel.timer.cancel();
            viewModel.timer = null;
            viewModel.setButtonText("重新获取");
        }

    }
}
