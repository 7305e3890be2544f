package com.lanlalin.common.utils;

/**
 * Calendar checks on time stamps.
 */
public class MoreTimeUtils {

    public static boolean isToday(long millis) {
        return DateUtils.startOfDay(millis) == DateUtils.startOfDay(System.currentTimeMillis());
    }
}
