/*
 * On each message call, sends a token.refresh.money message with no data through the default
 * Messenger.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.bundle.MessageCallback;

class RefreshMoneyCallback implements MessageCallback {
    final MainViewModel owner;

    RefreshMoneyCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        Messenger.getDefault().sendNoMsg("token.refresh.money");
    }
}
