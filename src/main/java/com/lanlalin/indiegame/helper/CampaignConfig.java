package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

/**
 * Once-a-day flags: the date a thing last happened is kept under its key.
 */
public class CampaignConfig {

    private static String today() {
        return DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static boolean isEnteredToday(Context context, String key) {
        return today().equals(SharedUtils.getString(context, key, ""));
    }

    /**
     * True the first time a day: the day is then kept, so later calls that day give false.
     */
    public static boolean checkFlag(Context context, String key) {
        if (isEnteredToday(context, key)) {
            return false;
        }
        SharedUtils.putString(context, key, today());
        return true;
    }
}
