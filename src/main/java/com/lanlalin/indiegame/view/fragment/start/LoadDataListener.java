/*
 * On the show-red-point message, starts both checks, new mail and pending friend requests. Each
 * runs on its own StartDataLoader with the fragment's activity as context.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.messager.bundle.MessageCallback;

class LoadDataListener implements MessageCallback {
    final StartGameFragment fragment;

    LoadDataListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall() {
        new StartDataLoader().loadPurchaseState(fragment.getActivity());
        new StartDataLoader().loadFriendRequests(fragment.getActivity());
    }
}
