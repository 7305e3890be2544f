/*
 * Handles a tap on the splash skip icon. It marks the SplashAdView closed so pending countdown
 * ticks return early. Then, through the InnerSplashMgr behind the close listener, it sends a close
 * event with 0, 0 and calls onAdClosed, skipping each call whose target is null.
 */
package com.tp.adx.sdk.ui;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr$SplashCloseCallback;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class SkipIconClickListener implements View.OnClickListener {

    public final SplashAdView splashAdView;

    public SkipIconClickListener(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onClick(View v) {
        splashAdView.closed = true;
        SplashAdView.SplashCloseListener listener = splashAdView.closeListener;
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
