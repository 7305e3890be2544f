/*
 * Turns every received broadcast into a no-argument callback on an optional listener, dropping the
 * Intent.
 */
package com.example.googlepay.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {
    private OnBroadcastListener listener;

    public interface OnBroadcastListener {
        void onBroadcast();
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The local copy makes the null check and the call use the same reference.
        OnBroadcastListener onBroadcastListener = this.listener;
        if (onBroadcastListener != null) {
            onBroadcastListener.onBroadcast();
        }
    }
}
