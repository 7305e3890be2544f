package com.lanlalin.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on only when the one before it is at least throttleMs old
 * (500 ms by default), so a double tap does not run an action twice.
 */
public class ClickProxy implements View.OnClickListener {
    private final View.OnClickListener origin;
    private final long throttleMs;
    private long lastClick;

    public ClickProxy(View.OnClickListener origin) {
        this(origin, 500L);
    }

    public ClickProxy(View.OnClickListener origin, long throttleMs) {
        this.origin = origin;
        this.throttleMs = throttleMs;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < throttleMs) {
            return;
        }
        lastClick = now;
        origin.onClick(v);
    }
}
