package com.lanlalin.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * The name of the process the code runs in.
 */
public class ProcessUtils {

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
