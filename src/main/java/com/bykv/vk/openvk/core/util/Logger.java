package com.bykv.vk.openvk.core.util;

import android.util.Log;

/**
 * log
 */
public class Logger {

    private static String tag = "";
    private static int level = Log.INFO;
    private static boolean enabled = false;


    /**
     * Setup tag
     */
    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    /**
     * Setup log level
     *
     * @param level one of the {@link Log} priority constants
     */
    public static void setLevel(int level) {
        Logger.level = level;
    }


    /**
     *  Enable log
     */
    public static void enable() {
        enabled = true;
        setLevel(Log.DEBUG);
    }

    /**
     * disable log
     */
    public static void disable() {
        enabled = false;
        setLevel(Log.ASSERT);
    }

}
