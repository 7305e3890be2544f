/*
 * Every call here returns nothing and takes no callback, so a caller gets no word on whether an
 * event went out. setTrackingEnabled is a single boolean switch.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;

import java.util.ArrayList;

/**
 * Contract of the Kinesis event service at "/kinesis/service": exchange, app-open and counter
 * events.
 */
public interface IKinesisService extends IBaseService {
    void reportExchangeItems(Context context, String channel, String source, ArrayList<ExchangeCurrency> costs,
                             ArrayList<ExchangeCurrency> balances, ArrayList<ExchangeItem> items);

    void setTrackingEnabled(boolean isEnable);

    void reportAppOpen(Context context);

    void reportCounters(int registerCount, int minuteCount);

    /**
     * Same shape as reportExchangeItems, but keyed by game id and game URL, with the currency
     * lists split into vouchers and tickets.
     */
    void reportExchangeWithSource(Context context, String gameId, String source, String gameUrl,
                                  ArrayList<ExchangeCurrency> vouchers, ArrayList<ExchangeCurrency> tickets,
                                  ArrayList<ExchangeItem> items);
}
