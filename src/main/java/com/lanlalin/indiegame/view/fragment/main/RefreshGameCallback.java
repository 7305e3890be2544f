/*
 * On each message call, asks the owner's adHelper to refresh the recharge balance using the
 * owner's activity.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.messager.bundle.MessageCallback;

class RefreshGameCallback implements MessageCallback {
    final MainViewModel owner;

    RefreshGameCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        owner.adHelper.refreshRecharge(owner.activity);
    }
}
