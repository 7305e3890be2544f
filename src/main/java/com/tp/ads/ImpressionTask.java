package com.tp.ads;

import com.tp.adx.sdk.InnerNativeMgr;

/**
 * Signals the impression on the native ad's OM ad events.
 */
public final class ImpressionTask implements Runnable {
    public final InnerNativeMgr nativeMgr;

    public ImpressionTask(InnerNativeMgr nativeMgr) {
        this.nativeMgr = nativeMgr;
    }

    @Override
    public void run() {
        // Does nothing when session setup produced no ad events.
        if (nativeMgr.adEvents != null) {
            nativeMgr.adEvents.impressionOccurred();
        }
    }
}
