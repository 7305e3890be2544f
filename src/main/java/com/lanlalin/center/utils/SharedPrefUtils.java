/*
 * Thin wrappers over SharedUtils that fix the defaults: "" for strings, 0 for ints and false for
 * booleans. The two async getters run the read through MultiThreadHelper.post and hand the result
 * to an optional callback. Callers of those two get the value only through Action1, never as a
 * return value.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.utils.MultiThreadHelper;

import rx.functions.Action1;

public class SharedPrefUtils {

    public static void saveInt(Context context, String sharedKey, int value) {
        SharedUtils.putInt(context, sharedKey, value);
    }

    public static String getString(Context context, String sharedKey) {
        return SharedUtils.getString(context, sharedKey, "");
    }

    public static int getInt(Context context, String sharedKey) {
        return SharedUtils.getInt(context, sharedKey, 0);
    }

    public static void saveBoolean(Context context, String sharedKey, boolean value) {
        SharedUtils.putBoolean(context, sharedKey, value);
    }

    public static void getBooleanAsync(final Context context, final String sharedKey, final Action1<Boolean> callback) {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<Boolean>() {
            @Override
            public Boolean onExecute() {
                // An absent key gives false.
                return SharedUtils.getBoolean(context, sharedKey, false);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed read reports the same default as a missing key, so callers cannot tell
                // the two apart.
                if (callback != null) {
                    callback.call(false);
                }
            }

            @Override
            public void onSuccess(Boolean b) {
                // A null callback is allowed; the read still runs and its result is dropped.
                if (callback != null) {
                    callback.call(b);
                }
            }
        });
    }

    public static void saveString(Context context, String key, String value) {
        SharedUtils.putString(context, key, value);
    }

    /**
     * 在异步线程中获取本地数据
     * {@link SharedPrefUtils#getInt(Context, String)}
     */
    public static void getIntAsync(final Context context, final String sharedKey, final Action1<Integer> callback) {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<Integer>() {
            @Override
            public Integer onExecute() {
                return SharedUtils.getInt(context, sharedKey, 0);
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    // Mirrors the boolean version: errors report 0, the same as a missing key.
                    callback.call(0);
                }
            }

            @Override
            public void onSuccess(Integer value) {
                if (callback != null) {
                    callback.call(value);
                }
            }
        });
    }
}
