/*
 * Decides whether to show a five-star rating prompt, at most once per stage. The first call never
 * prompts; later stages fire a day after the first call, seven days after that, then thirty days
 * after that. Each stage stores the time it fired under its own preference key, and the next stage
 * measures its gap from that stamp. All gaps compare calendar-day midnights, obtained by
 * formatting a timestamp as yyyy-MM-dd and parsing it back. isEnough gates every stage after the
 * first.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

import java.util.Date;

public class RatingUtils {
    private static Boolean isSecondDayEligible(Context context) {
        long lastTime = SharedUtils.getLong(context, "first.day.five.stars");
        // Today's midnight. Because the first-call stamp is also reduced to its midnight, a first
        // call late on day 0 and a check early on day 1 are exactly 24 hours apart and qualify.
        long nowTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(new Date().getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
        boolean secondStarsNoSet = SharedUtils.getLong(context, "second.day.five.stars") == 0;
        long startsTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(lastTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        boolean twoDays = nowTime - startsTime >= 24 * 60 * 60 * 1000;
        return secondStarsNoSet && twoDays;
    }

    private static Boolean isMonthEligible(Context context) {
        long lastTime = SharedUtils.getLong(context, "week.five.stars");
        long monthLastTime = SharedUtils.getLong(context, "month.five.stars");
        long nowTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(new Date().getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
        boolean monthStarsNoSet = monthLastTime == 0;
        long startsTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(lastTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        // Whole days through integer division, so a 29-day gap gives 29 and fails.
        long months = (nowTime - startsTime) / (24 * 60 * 60 * 1000);
        boolean thirtyDays = months >= 30;
        // lastTime must be non-zero, so the month stage cannot fire before the week stage has.
        return lastTime != 0 && monthStarsNoSet && thirtyDays;
    }

    private static Boolean isWeekEligible(Context context) {
        long lastTime = SharedUtils.getLong(context, "second.day.five.stars");
        long weekLastTime = SharedUtils.getLong(context, "week.five.stars");
        long nowTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(new Date().getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
        boolean weekStarsNoSet = weekLastTime == 0;
        long startsTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(lastTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        long weeks = (nowTime - startsTime) / (24 * 60 * 60 * 1000);
        boolean sevenDays = weeks >= 7;
        return lastTime != 0 && weekStarsNoSet && sevenDays;
    }

    public static boolean promptFiveStarRating(Context context, boolean isEnough) {
        // The very first call only records the stamp and never prompts.
        if (isFirstRatingPending(context)) {
            SharedUtils.putLong(context, "first.day.five.stars", new Date().getTime());
            return false;
        } else if (!isFirstRatingPending(context) && isSecondDayEligible(context) && isEnough) {
            SharedUtils.putLong(context, "second.day.five.stars", new Date().getTime());
            // The reported value numbers the prompt: 1, 2 or 3 for the day, week and month stages.
            ReportDataAdapter.onEvent(context, "score_times", "1");
            return true;
        } else if (!isSecondDayEligible(context) && isWeekEligible(context) && isEnough) {
            SharedUtils.putLong(context, "week.five.stars", new Date().getTime());
            ReportDataAdapter.onEvent(context, "score_times", "2");
            return true;
        } else if (!isWeekEligible(context) && isMonthEligible(context) && isEnough) {
            SharedUtils.putLong(context, "month.five.stars", new Date().getTime());
            ReportDataAdapter.onEvent(context, "score_times", "3");
            return true;
        }
        return false;
    }

    /**
     * 第一次不弹出星星评分框
     */
    private static Boolean isFirstRatingPending(Context context) {
        return SharedUtils.getLong(context, "first.day.five.stars") == 0;
    }
}
