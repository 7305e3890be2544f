/*
 * Every overload funnels into show, which ignores a null context or text and shows a new toast on
 * each call; the resource overloads look the text up first.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain system toasts.
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, Object... formatArgs) {
        // The null check has to come before getString, which cannot run on a null context.
        if (context != null) {
            show(context, context.getString(resId, formatArgs), Toast.LENGTH_SHORT);
        }
    }

    public static void showShortToast(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    static void show(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return;
        }
        // The application context keeps the toast from holding on to an activity that may close
        // while it is shown.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
