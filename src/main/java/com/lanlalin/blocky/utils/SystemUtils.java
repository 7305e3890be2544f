/*
 * Reads an Android system property through reflection, logging failures and falling back to a
 * caller default.
 */
package com.lanlalin.blocky.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemUtils {

    public static String getSystemProperty(String key, String value) {
        try {
            // android.os.SystemProperties is a hidden API, so it is reached through reflection
            Class cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            // The lookup uses an empty default, so a missing key returns an empty string; the
            // value argument is returned only if reflection throws.
            return (String) method.invoke(cls, key, "");
        } catch (Exception e) {
            Log.e("getSystemProperty", "key = " + key + ", error = " + e.getMessage());
            return value;
        }
    }
}
