/*
 * Forwards exchange, app-open, counter and tracking-toggle reports to an IKinesisService held in a
 * static field. Each call happens only when that field is non-null and the app config does not
 * disable Kinesis events. The config is read again on every call, so a change to it takes effect
 * on the next report.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;
import com.lanlalin.center.router.moduleApi.IKinesisService;

import java.util.ArrayList;

public class KinesisEventRouter {
    private static IKinesisService kinesisService;

    public static void reportExchangeItems(Context context, String channel, ArrayList<ExchangeCurrency> currencyList, ArrayList<ExchangeCurrency> selectedGift, ArrayList<ExchangeItem> itemList) {
        // Short-circuit evaluation means the config is read only when a service exists. The
        // literal "app" is placed between channel and the currency lists.
        if(kinesisService!=null&&!isKinesisDisabled()){
            kinesisService.reportExchangeItems(context,channel, "app",currencyList,selectedGift,itemList);
        }
    }

    public static void setTrackingEnabled(boolean isEnable) {
        if(kinesisService!=null&&!isKinesisDisabled()){
            // Turning tracking on or off is itself skipped when events are disabled in config, so
            // the flag cannot be changed in that state.
            kinesisService.setTrackingEnabled(isEnable);
        }
    }

    public static void reportAppOpen(Context context) {
        if(kinesisService!=null&&!isKinesisDisabled()){
            kinesisService.reportAppOpen(context);
        }
    }

    public static void reportCounters(int registerCount, int minuteCount) {
        if(kinesisService!=null&&!isKinesisDisabled()){
            kinesisService.reportCounters(registerCount,minuteCount);
        }
    }

    public static void reportExchangeWithSource(Context context, String gameId, String gameUrl, ArrayList<ExchangeCurrency> vouchers, ArrayList<ExchangeCurrency> tickets, ArrayList<ExchangeItem> items) {
        if(kinesisService!=null&&!isKinesisDisabled()){
            // Here "app" is inserted after gameId and before gameUrl, so its position differs from
            // reportExchangeItems.
            kinesisService.reportExchangeWithSource(context,gameId, "app",gameUrl,vouchers,tickets,items);
        }
    }

    /**
     * @return 是否关闭kinesisEvent
     */
    private static boolean isKinesisDisabled() {
        // Rebuilds the check from AppInfoCenter on every call, with no cached copy, so a config
        // update applies to the very next event.
        return AppInfoCenter.newInstance().getAppConfig().isDisableKinesisEvent();
    }
}
