/*
 * Scales by the display density of the context's resources: dp and pixels by density, sp by
 * scaledDensity, which also follows the user's font size setting.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between dp, sp and pixels, and gives the screen size in pixels.
 */
public class SizeUtil {

    public static float dp2px(Context context, float dp) {
        // Not rounded: at density 2.75, 10 dp gives 27.5 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getDeviceWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels of the current configuration, so width and height swap when the screen rotates.
        return metrics.widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
