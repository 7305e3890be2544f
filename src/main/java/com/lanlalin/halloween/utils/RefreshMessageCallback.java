/*
 * Final step of the purchase-then-apply chain started by DressListCallback: once useDresses
 * succeeds it broadcasts the decoration refresh message, and on errors nothing is sent.
 */
package com.lanlalin.halloween.utils;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;

class RefreshMessageCallback extends OnResponseListener<Object> {
    final ReloadDressCallback reloadDressCallback;

    RefreshMessageCallback(ReloadDressCallback callback) {
        this.reloadDressCallback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
    }

    @Override
    public void onError(int errorCode, String message) {}

    @Override
    public void onServerError(int errorCode) {}
}
