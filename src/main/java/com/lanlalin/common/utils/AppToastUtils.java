/*
 * Shows toasts either from a string resource with optional format arguments or from ready text.
 * Each resource-id overload goes through showTip, which resolves the string with its arguments.
 * Each text overload hands its text straight to ToastUtils. Negative and positive variants of the
 * same length pass the same arguments, so only Toast.LENGTH_SHORT or LENGTH_LONG changes what is
 * shown.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's tip toasts: negative for failures, positive for successes, short or long. A resource
 * id may come with format arguments.
 */
public class AppToastUtils {

    public static void showShortNegativeTipToast(Context context, int resId, Object... formatArgs) {
        showTip(context, resId, formatArgs, Toast.LENGTH_SHORT);
    }

    public static void showShortNegativeTipToast(Context context, CharSequence text) {
        ToastUtils.show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShortPositiveTipToast(Context context, int resId, Object... formatArgs) {
        showTip(context, resId, formatArgs, Toast.LENGTH_SHORT);
    }

    public static void showShortPositiveTipToast(Context context, CharSequence text) {
        ToastUtils.show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongNegativeTipToast(Context context, int resId, Object... formatArgs) {
        showTip(context, resId, formatArgs, Toast.LENGTH_LONG);
    }

    public static void showLongNegativeTipToast(Context context, CharSequence text, Object... formatArgs) {
        // Formats only when there are arguments and the text is not null, so a bare "%" in text
        // without arguments is shown as it stands; for example ("%d left", 3) shows "3 left".
        ToastUtils.show(context, formatArgs.length == 0 || text == null ? text : String.format(text.toString(), formatArgs), Toast.LENGTH_LONG);
    }

    public static void showLongPositiveTipToast(Context context, int resId, Object... formatArgs) {
        showTip(context, resId, formatArgs, Toast.LENGTH_LONG);
    }

    public static void showLongPositiveTipToast(Context context, CharSequence text) {
        ToastUtils.show(context, text, Toast.LENGTH_LONG);
    }

    private static void showTip(Context context, int resId, Object[] formatArgs, int duration) {
        // A null context shows nothing instead of failing on getString; the varargs array is
        // passed on so Context.getString formats the resource with it.
        if (context != null) {
            ToastUtils.show(context, context.getString(resId, formatArgs), duration);
        }
    }
}
