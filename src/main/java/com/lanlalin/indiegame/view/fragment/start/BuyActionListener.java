package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.bundle.MessageCallback;

/**
 * Something was bought in the game: the user's money is loaded again.
 */
class BuyActionListener implements MessageCallback {

    final StartGameFragment fragment;

    BuyActionListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall() {
        if (fragment.getActivity() != null) {
            new MainPresenter().refreshRecharge(fragment.getActivity());
        }
    }
}
