/*
 * Middle step of the DressListCallback chain: after the purchase succeeds, it applies the ids
 * stored in the owning DressListCallback and passes the outcome to RefreshMessageCallback.
 */
package com.lanlalin.halloween.utils;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.web.OnResponseListener;

class ReloadDressCallback extends OnResponseListener<Object> {
    final DressListCallback dressListCallback;

    ReloadDressCallback(DressListCallback callback) {
        this.dressListCallback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        DressListCallback callback = this.dressListCallback;
        DressManager.useDresses(callback.context, callback.list, new RefreshMessageCallback(this));
    }

    /**
     * A failed purchase ends the chain here, so no dresses are applied.
     */
    @Override
    public void onError(int errorCode, String message) {}

    @Override
    public void onServerError(int errorCode) {}
}
