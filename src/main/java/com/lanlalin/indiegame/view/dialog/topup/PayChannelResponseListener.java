/*
 * Completes a channel fetch for PayChannelListModel. It stamps the response currency onto each
 * fetched channel, puts the built-in first entry at the head and forwards the list. Errors go to
 * the same list listener and are also logged.
 */
package com.lanlalin.indiegame.view.dialog.topup;

import android.util.Log;

import com.example.googlepay.billing.entity.PmInfo;
import com.example.googlepay.billing.entity.ThirdPayResponse;
import com.lanlalin.common.base.web.OnResponseListener;

class PayChannelResponseListener extends OnResponseListener<ThirdPayResponse> {
    final PayChannelListModel owner;
    final PmInfo firstChannel;
    final OnResponseListener delegate;

    PayChannelResponseListener(PayChannelListModel payChannelListModel, PmInfo pmInfo, OnResponseListener onResponseListener) {
        this.owner = payChannelListModel;
        this.firstChannel = pmInfo;
        this.delegate = onResponseListener;
    }

    public void onSuccess(ThirdPayResponse thirdPayResponse) {
        for (PmInfo pmInfo : thirdPayResponse.getPayChannel()) {
            pmInfo.setCurrency(thirdPayResponse.getCurrency());
        }
        // The insert comes after the currency loop, so the first entry keeps whatever currency it
        // had. A response with two channels forwards three.
        thirdPayResponse.getPayChannel().add(0, this.firstChannel);
        // When isShow is false, nothing is forwarded and the list keeps only the first entry
        // delivered earlier.
        if (thirdPayResponse.isShow()) {
            this.delegate.onSuccess(thirdPayResponse.getPayChannel());
        }
    }

    public void onError(int code, String message) {
        this.delegate.onError(code, message);
        Log.e("showErrorTip", code + ":" + message);
    }

    public void onServerError(int code) {
        this.delegate.onServerError(code);
        Log.e("showErrorTip", code + ":");
    }
}
