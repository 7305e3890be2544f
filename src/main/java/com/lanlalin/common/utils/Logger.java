/*
 * Logs at debug or error level under the given tag, after joining the message parts into one
 * string.
 */
package com.lanlalin.common.utils;

import android.util.Log;

/**
 * Debug log with the message given in parts.
 */
public class Logger {

    public static void d(String tag, Object... messages) {
        Log.d(tag, join(messages));
    }

    public static void e(String tag, Object... messages) {
        Log.e(tag, join(messages));
    }

    /**
     * Parts are appended with no separator, and a null part becomes the text "null".
     */
    private static String join(Object... messages) {
        StringBuilder builder = new StringBuilder();
        for (Object message : messages) {
            builder.append(message);
        }
        return builder.toString();
    }
}
