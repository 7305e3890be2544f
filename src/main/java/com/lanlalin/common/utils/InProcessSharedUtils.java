/*
 * Reads and writes typed values in one private preferences file, opening it again through sp on
 * every call. Writes use apply, which updates the in-memory copy at once and saves to disk in the
 * background. The short getters delegate to the ones taking a default.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences read and written only by the main process (night mode, last region, guide flags).
 */
public class InProcessSharedUtils {
    /**
     * Kept apart from the file SharedUtils uses, so the same key can hold different values in the
     * two.
     */
    private static final String FILE_NAME = "in_process_data";

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE: the copy already loaded in this process is not reloaded when another
        // process changes the file.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // Missing keys read as false here, as "" for strings and as 0 for int and long.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }
}
