/*
 * The four level methods share one tag and differ only in the android.util.Log call they make;
 * each builds its text through join first.
 */
package com.lanlalin.common.log;

import android.util.Log;

/**
 * Writes log lines under one tag; extra arguments are appended to the message.
 */
public class SandboxPrinter {
    private final String tag;

    public SandboxPrinter(String tag) {
        this.tag = tag;
    }

    public void d(String message, Object... args) {
        Log.d(tag, join(message, args));
    }

    public void i(String message, Object... args) {
        Log.i(tag, join(message, args));
    }

    public void w(String message, Object... args) {
        Log.w(tag, join(message, args));
    }

    public void e(String message, Object... args) {
        Log.e(tag, join(message, args));
    }

    /**
     * String.valueOf turns a null message into "null", and each argument follows one space, so
     * join("size", 3, true) gives "size 3 true".
     */
    static String join(String message, Object... args) {
        StringBuilder builder = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}
