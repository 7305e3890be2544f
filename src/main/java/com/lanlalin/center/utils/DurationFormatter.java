/*
 * Splits a millisecond duration into whole days and leftover hours and formats them as "Xd Yh".
 */
package com.lanlalin.center.utils;

public class DurationFormatter {
    public static int getHoursPart(long duration) {
        long millisecondsDay = 24 * 60 * 60 * 1000;
        // Removes whole days first; for example 90,000,000 ms leaves 3,600,000, which is 1 hour.
        long mod = duration - duration / millisecondsDay * millisecondsDay;
        return (int) (mod / (1000 * 60 * 60));
    }

    public static String formatDuration(long duration) {
        return getDaysPart(duration) + "d " + getHoursPart(duration) + "h";
    }

    public static int getDaysPart(long duration) {
        return (int) (duration / (1000 * 60 * 60 * 24));
    }
}
