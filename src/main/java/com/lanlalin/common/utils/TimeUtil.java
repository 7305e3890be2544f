/*
 * Builds a new SimpleDateFormat for each call, since that class may not be shared across threads
 * without locking; the local variants use the device locale and time zone.
 */
package com.lanlalin.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats time stamps with the app's date patterns; the UTC variants ignore the device zone.
 */
public class TimeUtil {
    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DAY_FORMAT = "yyyy-MM-dd";
    /**
     * Fourteen digits with no separators, year first, so such strings sort in time order.
     */
    public static final String DEFAULT_DATE_NO_SEPRATOR_FORMAT = "yyyyMMddHHmmss";

    public static String getDateToString(String format, long millis) {
        return parseString(format, new Date(millis));
    }

    public static String getDateToStringMinute(long millis) {
        return getDateToString("yyyy-MM-dd HH:mm", millis);
    }

    public static String getDateToStringss(long millis) {
        return getDateToString(DEFAULT_DATE_NO_SEPRATOR_FORMAT, millis);
    }

    public static String parseString(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getCurrentTimeUTC() {
        return getUtcTimeMs(DEFAULT_TIME_FORMAT);
    }

    public static String getUtcTimeMs(String format) {
        // Locale.US keeps month names and digits the same whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Always formats the present moment, not a given time stamp.
        return dateFormat.format(new Date());
    }
}
