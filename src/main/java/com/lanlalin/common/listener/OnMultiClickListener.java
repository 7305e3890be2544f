package com.lanlalin.common.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells single clicks from double clicks: with double clicks on, a click waits 300 ms for a
 * second one and is then a single click; two within that time are a double click. With double
 * clicks off every click is a single click at once.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_MS = 300L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable singleClick = this::onSingleClick;
    private boolean openDoubleClick;
    private boolean waiting;

    public abstract void onSingleClick();

    public abstract void onDoubleClick();

    public void setOpenDoubleClick(boolean openDoubleClick) {
        this.openDoubleClick = openDoubleClick;
    }

    @Override
    public void onClick(View v) {
        if (!openDoubleClick) {
            onSingleClick();
            return;
        }
        if (waiting) {
            waiting = false;
            handler.removeCallbacksAndMessages(null);
            onDoubleClick();
        } else {
            waiting = true;
            handler.postDelayed(() -> {
                waiting = false;
                singleClick.run();
            }, DOUBLE_CLICK_MS);
        }
    }
}
