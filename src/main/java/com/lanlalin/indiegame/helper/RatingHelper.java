/*
 * Decides when to ask for a rating from three timestamps kept in SharedUtils. The first call only
 * stores the first day and returns false. A call on a later calendar day stores the second day and
 * returns true, and a call on a calendar day after that stores the fourth-day key and returns
 * true. Once all three are stored, every call returns false, and a call on the same day as the
 * last stored one also returns false.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

import java.util.Date;

public class RatingHelper {

    public static boolean requestRating(Context context){
        if(isFirstRatingDay(context)){
            SharedUtils.putLong(context, "first.day.five.stars", new Date().getTime());
        }else if(!isFirstRatingDay(context) && isSecondRatingDay(context)){
            SharedUtils.putLong(context, "second.day.five.stars", new Date().getTime());
            return true;
        }else if(!isSecondRatingDay(context) && isFourthRatingDay(context)){
            SharedUtils.putLong(context, "four.day.five.stars", new Date().getTime());
            return true;
        }
        return false;
    }

    private static Boolean isFirstRatingDay(Context context){
        long firstDay = SharedUtils.getLong(context, "first.day.five.stars");
        return firstDay == 0L;
    }

    private static Boolean isSecondRatingDay(Context context){
        long firstDay = SharedUtils.getLong(context, "first.day.five.stars");
        long secondDay = SharedUtils.getLong(context, "second.day.five.stars");
        long curDay = new Date().getTime();
        if(secondDay != 0L){
            return false;
        }

        // Both times are cut to midnight through a yyyy-MM-dd round trip, so days are counted by
        // date rather than by 24-hour spans: 23:50 and 00:10 the next day give betweenDays 1.
        long firstDayTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(firstDay, "yyyy-MM-dd"), "yyyy-MM-dd");
        long curDayTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(curDay, "yyyy-MM-dd"), "yyyy-MM-dd");

        // 1000*3600*24 is 86,400,000 ms, which fits in an int and is widened before the long
        // division.
        long betweenDays=(curDayTime-firstDayTime)/(1000*3600*24);

        if(betweenDays >= 1){
            return true;
        }else {
            return false;
        }
    }

    private static Boolean isFourthRatingDay(Context context){
        long secondDay = SharedUtils.getLong(context, "second.day.five.stars");
        long fourthDay = SharedUtils.getLong(context, "four.day.five.stars");
        long curDay = new Date().getTime();
        if(secondDay == 0L){
            return false;
        }

        if(fourthDay != 0L){
            return false;
        }

        long secondDayTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(secondDay, "yyyy-MM-dd"), "yyyy-MM-dd");
        long curDayTime = DateUtils.date2TimeStamp(DateUtils.timeStamp2Date(curDay, "yyyy-MM-dd"), "yyyy-MM-dd");

        long betweenDays=(curDayTime-secondDayTime)/(1000*3600*24);

        if(betweenDays >= 1){
            return true;
        }else {
            return false;
        }
    }
}
