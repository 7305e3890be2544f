package com.lanlalin.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and time-stamp (milliseconds) conversions, and the parts of a remaining time.
 */
public class DateUtils {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String timeStamp2Date(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Returns 0 when the text does not match the format.
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A time stamp in milliseconds, given as text, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToTime(String millis) {
        return timeStamp2Date(Long.parseLong(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Whole days of a remaining time.
     */
    public static String getDayTime(long millis) {
        return String.valueOf(millis / DAY);
    }

    /**
     * Hours left over after the whole days (0 to 23).
     */
    public static long getHourTime(long millis) {
        return millis % DAY / HOUR;
    }

    /**
     * Minutes left over after the whole hours (0 to 59).
     */
    public static long getMinuteTime(long millis) {
        return millis % HOUR / MINUTE;
    }

    /**
     * A duration as "HH:mm:ss", hours not wrapped at a day.
     */
    public static String HoursFormatDuring(long millis) {
        return String.format(Locale.US, "%02d:%02d:%02d", millis / HOUR, millis % HOUR / MINUTE, millis % MINUTE / SECOND);
    }

    /**
     * Calendar days between the day of the time stamp and today (0 for today).
     */
    public static int daysFromNow(long millis) {
        return (int) Math.round((double) (startOfDay(System.currentTimeMillis()) - startOfDay(millis)) / DAY);
    }

    static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
