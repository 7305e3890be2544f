/*
 * Runs after the type-filtered dresses are purchased: on success it reapplies the single
 * decoration held by the TypeFilterCallback that created it, while both error paths are ignored.
 */
package com.lanlalin.halloween.utils;

import com.lanlalin.common.base.web.OnResponseListener;

class ApplyCallback extends OnResponseListener<Object> {
    final TypeFilterCallback typeFilterCallback;

    ApplyCallback(TypeFilterCallback callback) {
        this.typeFilterCallback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        TypeFilterCallback callback = this.typeFilterCallback;
        HalloweenDressHelper.refreshDecoration(callback.context, callback.decorationId);
    }

    @Override
    public void onError(int errorCode, String message) {}

    @Override
    public void onServerError(int errorCode) {}
}
