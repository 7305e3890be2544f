/*
 * On each message call, has the owning MainViewModel run refreshDecorations.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.messager.bundle.MessageCallback;

class RefreshPageCallback implements MessageCallback {
    final MainViewModel owner;

    RefreshPageCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        owner.refreshDecorations();
    }
}
