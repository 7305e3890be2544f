package com.lanlalin.center.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action on the main thread after a delay.
 */
public class DelayUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(long delayMillis, Runnable action) {
        MAIN_HANDLER.postDelayed(action, delayMillis);
    }
}
