/*
 * MessageCenter handler for page changes that repeats MainViewModel's Messenger page logic by
 * working directly on the view model's package-private fields. It reads the page number from the
 * bundle. Page 2 shows the start fragment, and page 3 runs the channel check with its fragment and
 * authentication setup. Because the logic is duplicated, a change to either handler has to be made
 * in both.
 */
package com.lanlalin.indiegame.view.activity.main;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;
import com.lanlalin.messager.bundle.DataListener;
import com.lanlalin.messager.bundle.MessageBundle;

class PageChangeCallback implements DataListener {

    final MainViewModel viewModel;

    PageChangeCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCall(MessageBundle messenger) {
        // A bundle without "page" gives 0, which matches no case, so nothing happens.
        int val = messenger.getInt("page", 0);
        switch (val) {
            case 2:
                this.viewModel.showFragment(this.viewModel.startGameFragment);
                break;
            case 3:
                // The main page is not opened for this channel
                String channelId = "g1046";
                switch (channelId) {
                    case "g1046":
                        break;
                    default:
                        this.viewModel.initMainFragment();
                        this.viewModel.showFragment(this.viewModel.mainFragment);
                        if (DebugFlags.DEBUG && AccountCenter.newInstance().authentication.get() != 1) {
                            // A changed account cancels the timer and zeroes the persisted count.
                            // startAuthenticationTimer then builds a new timer that starts from 0,
                            // unless the view model's timer was already null.
                            if (SharedUtils.getLong(this.viewModel.activity, "current.user.id") != AccountCenter.newInstance().userId.get()) {
                                if (this.viewModel.authenticationTimer != null) {
                                    this.viewModel.authenticationTimer.cancel();
                                    this.viewModel.authenticationTimer = null;
                                }
                                SharedUtils.putInt(this.viewModel.activity, "during.authentication.time", 0);
                                SharedUtils.putLong(this.viewModel.activity, "current.user.id", AccountCenter.newInstance().userId.get());
                            }

                            this.viewModel.startAuthenticationTimer();
                            // The flag lives on the view model and is shared with the Messenger
                            // handler, so whichever bus delivers page 3 first shows the dialog and
                            // the other skips it.
                            if (!this.viewModel.authenticationDialogShown) {
                                new AuthenticationDialog(this.viewModel.activity).show();
                                this.viewModel.authenticationDialogShown = true;
                            }
                        }
                        break;
                }
                break;
        }
    }
}
