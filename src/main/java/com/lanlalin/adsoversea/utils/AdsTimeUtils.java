package com.lanlalin.adsoversea.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlalin.common.utils.DateUtils;

/**
 * Counts the reward videos each user has watched today, so a feature can allow only so many a
 * day. A count from an earlier day no longer counts.
 */
public class AdsTimeUtils {

    private static final String PREFS = "ads.show.video.times";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * The videos the user watched today; stored as "yyyy-MM-dd:count".
     */
    public static int getShowTimes(Context context, long userId) {
        String value = prefs(context).getString(String.valueOf(userId), "");
        int split = value.lastIndexOf(':');
        if (split < 0 || !value.substring(0, split).equals(today())) {
            return 0;
        }
        return Integer.parseInt(value.substring(split + 1));
    }

    /**
     * True while the user has watched fewer than maxTimes videos today.
     */
    public static boolean isShowAds(Context context, int maxTimes, long userId) {
        return getShowTimes(context, userId) < maxTimes;
    }

    public static void clickToShowVideo(Context context, long userId) {
        prefs(context).edit().putString(String.valueOf(userId), today() + ":" + (getShowTimes(context, userId) + 1)).apply();
    }

    /**
     * Starts every user's count again.
     */
    public static void initShowVideoTimes(Context context) {
        prefs(context).edit().clear().apply();
    }
}
