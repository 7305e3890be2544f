/*
 * Every call opens the named file again through sp with MODE_MULTI_PROCESS, which makes Android
 * check the file on disk for changes by another process before handing out the cached copy. The
 * short overloads pass FILE_NAME to the file-taking ones; int, float and remove exist only for the
 * common file. Writes use apply, so they land in memory at once and on disk later, and another
 * process sees them only once saved. importFromSP needs BaseApplication's context to be set before
 * it runs.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Preferences shared by every process of the app. Keys are dotted strings; the overloads with a
 * file name keep their keys in that file, the others in one common file. The multi-process
 * variants read and write the same common file.
 */
public class SharedUtils {
    /**
     * Name of the common file behind every overload that takes no file name.
     */
    private static final String FILE_NAME = "shared_data";

    @SuppressWarnings("deprecation")
    private static SharedPreferences sp(Context context, String file) {
        // Reopening on each call is what lets the multi-process check run before every read and
        // write.
        return context.getSharedPreferences(file, Context.MODE_MULTI_PROCESS);
    }

    public static void putString(Context context, String key, String value) {
        putString(context, FILE_NAME, key, value);
    }

    public static void putString(Context context, String file, String key, String value) {
        sp(context, file).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Missing keys read as "" here, false for booleans and 0 for numbers; getFloat has no such
        // overload and always needs a default.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(context, FILE_NAME, key, defValue);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return sp(context, file).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, FILE_NAME, key, value);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, FILE_NAME, key, defValue);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return sp(context, file).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        putLong(context, FILE_NAME, key, value);
    }

    public static void putLong(Context context, String file, String key, long value) {
        sp(context, file).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getLong(context, FILE_NAME, key, defValue);
    }

    public static long getLong(Context context, String file, String key, long defValue) {
        return sp(context, file).getLong(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context, FILE_NAME).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context, FILE_NAME).getInt(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context, FILE_NAME).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return sp(context, FILE_NAME).getFloat(key, defValue);
    }

    public static void remove(Context context, String key) {
        // Removes the key from the common file only; a key stored under another file name is
        // untouched.
        sp(context, FILE_NAME).edit().remove(key).apply();
    }

    public static void putMultiProcessBoolean(Context context, String key, boolean value) {
        // The MultiProcess methods add nothing of their own: each passes straight to the plain
        // overload, so both names reach the same entries.
        putBoolean(context, key, value);
    }

    public static boolean getMultiProcessBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean getMultiProcessBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putMultiProcessLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static long getMultiProcessLong(Context context, String key) {
        return getLong(context, key);
    }

    public static void putMultiProcessString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putMultiProcessString(Context context, String file, String key, String value) {
        putString(context, file, key, value);
    }

    public static String getMultiProcessString(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Copies every entry of an old preferences file into the common file.
     */
    @SuppressWarnings("unchecked")
    public static void importFromSP(SharedPreferences from) {
        // One editor collects every entry, so the whole copy is applied together in a single
        // apply.
        SharedPreferences.Editor editor = sp(com.lanlalin.common.base.app.BaseApplication.getContext(), FILE_NAME).edit();
        // Keys already in the common file are overwritten by the old file's values; other keys
        // stay, and the old file is left as it was.
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(entry.getKey(), (Set<String>) value);
            }
        }
        editor.apply();
    }
}
