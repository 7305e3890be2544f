/*
 * Formats a duration in seconds as whole days plus hours, with minutes turned into a fraction of
 * an hour and leftover seconds dropped; a duration under one minute gives an empty string.
 */
package com.lanlalin.blockymods.utils;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.app.BaseApplication;

public class TimeFormatUtils {
    public static String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();

        long day = duration / (24 * 60 * 60);
        long hour = duration % (24 * 60 * 60) / (60 * 60);
        long minute = duration % (60 * 60) / (60);


        if (day > 0) {
            sb.append(day + BaseApplication.getContext().getString(R.string.app_scrap_unit_day));
        }

        if (hour > 0) {
            if (minute > 0) {
                // For example, 5400 gives hour 1 and minute 30, and 1 + 0.5f prints "1.5" before
                // the hour unit.
                sb.append(hour + (minute / 60f) + BaseApplication.getContext().getString(R.string.app_scrap_unit_hour));
            } else {
                sb.append(hour + BaseApplication.getContext().getString(R.string.app_scrap_unit_hour));
            }
        } else if (minute > 0) {
            sb.append((minute / 60f) + BaseApplication.getContext().getString(R.string.app_scrap_unit_hour));
        }
        return sb.toString();
    }
}
