package com.lanlalin.center.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * Drops repeated taps: after an accepted tap, taps within the next second are blocked.
 */
public class ClickGuardUtils {
    static final long INTERVAL_MS = 1000L;
    private static long lastClickTime = -INTERVAL_MS;

    public static synchronized boolean shouldBlockClick(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
