package com.lanlalin.common.utils;

import android.content.Context;

/**
 * The name of the current process.
 */
public class ProcessHelper {

    public static String getCurrentProcessName(Context context) {
        return ProcessUtils.getProcessName(context);
    }
}
