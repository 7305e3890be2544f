/*
 * Reacts to page-state messages. State 2 shows login and, for this game code, swaps the loading
 * indicator for the login button. State 3 starts the game. Other states are ignored, including the
 * default 0.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

class PageStateListener implements MessageDataCallback {
    final StartGameViewModel viewModel;

    PageStateListener(StartGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCall(MessageBundle data) {
        int pageState = data.getInt("page", 0);
        // build code of this game
        String gameCode = "g1046";
        if (pageState == 2) {
            this.viewModel.showLogin();

            switch (gameCode) {

                case "g1046":
                    this.viewModel.showLoading.set(false);
                    this.viewModel.showLoginButton.set(true);
                    break;
            }
        } else if (pageState == 3) {

            switch (gameCode) {

                case "g1046":
                    this.viewModel.playGame();
                    break;
            }
        }
    }
}
