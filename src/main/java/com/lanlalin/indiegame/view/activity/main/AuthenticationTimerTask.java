/*
 * Minute tick of MainViewModel's authentication timer. While the account's authentication value is
 * not 1, it adds one to the view model's minute count and persists both the tick time and the
 * count. At set minutes it sends a string resource id on "token.authentication.dialog.text", which
 * MainViewModel shows in its WallowDialog. It runs on the Timer's own thread, not the main thread.
 */
package com.lanlalin.indiegame.view.activity.main;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.bedwar.R;

import java.util.TimerTask;

class AuthenticationTimerTask extends TimerTask {

    final MainViewModel viewModel;

    AuthenticationTimerTask(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (AccountCenter.newInstance().authentication.get() != 1) {
            this.viewModel.authenticationMinutes++;
            // startAuthenticationTimer reads this time back and restarts the count at 0 when the
            // last tick is more than five hours old.
            SharedUtils.putLong(this.viewModel.activity, "authentication.time", System.currentTimeMillis());
            SharedUtils.putInt(this.viewModel.activity, "during.authentication.time", this.viewModel.authenticationMinutes);

            // Minutes 60, 120 and 180 each get their own text, and 210, 240 and 270 share one.
            // Other minutes below 300 send nothing, for example 195 or 285.
            switch (this.viewModel.authenticationMinutes) {
                case 60:
                    Messenger.getDefault().send(
                            R.string.authentication_one_hour,
                            "token.authentication.dialog.text"
                    );
                    break;
                case 120:
                    Messenger.getDefault().send(
                            R.string.authentication_two_hour,
                            "token.authentication.dialog.text"
                    );
                    break;
                case 180:
                    Messenger.getDefault().send(
                            R.string.authentication_three_hour,
                            "token.authentication.dialog.text"
                    );
                    break;
                case 210:
                case 240:
                case 270:
                    Messenger.getDefault().send(
                            R.string.authentication_over_three_hour,
                            "token.authentication.dialog.text"
                    );
                    break;
            }
            // From 300 on, a message goes out every 15 minutes. For example, 315 % 15 == 0 sends,
            // while 316 does not.
            if (viewModel.authenticationMinutes >= 300 && viewModel.authenticationMinutes % 15 == 0) {
                Messenger.getDefault().send(
                        R.string.authentication_over_five_hour,
                        "token.authentication.dialog.text"
                );
            }
        }
    }
}
