package com.lanlalin.center.view.activity.webview.utils;

import android.content.Context;

/**
 * Status bar measures for pages drawn under the status bar.
 */
public class StatusBarUtils {

    /**
     * The height of the system status bar in pixels, 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
