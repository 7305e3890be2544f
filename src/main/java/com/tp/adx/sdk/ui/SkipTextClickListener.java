/*
 * Handles a tap on the splash skip text in the same way as the skip icon: it marks the view
 * closed, then sends the manager's close event and calls onAdClosed.
 */
package com.tp.adx.sdk.ui;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr$SplashCloseCallback;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class SkipTextClickListener implements View.OnClickListener {

    public final SplashAdView splashAdView;

    public SkipTextClickListener(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onClick(View v) {
        splashAdView.closed = true;
        SplashAdView.SplashCloseListener listener = splashAdView.closeListener;
        // Without a close listener only the flag is set. A listener of any type other than
        // InnerSplashMgr$SplashCloseCallback fails the cast.
        if (listener != null) {
            InnerSplashMgr$SplashCloseCallback callback = (InnerSplashMgr$SplashCloseCallback) listener;
            InnerSendEventMessage eventMessage = callback.this$0.eventMessage;
            if (eventMessage != null) {
                eventMessage.sendCloseAd(0.0F, 0.0F);
            }
            TPInnerAdListener adListener = callback.this$0.adListener;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    }
}
