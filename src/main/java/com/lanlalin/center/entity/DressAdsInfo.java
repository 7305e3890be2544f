/*
 * Holds one ad reward entry, its current and next amounts with their currency codes, and formats
 * them for display through the application context's string resources.
 */
package com.lanlalin.center.entity;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.Serializable;

public class DressAdsInfo implements Serializable {

    private int status;
    private long qty;/*可领取数量*/
    private int currency;/*领取的货币类型*/
    private int adType;
    private long nextQty;
    private int nextCurrency;


    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Prefixes the raw count with a plus sign, so nextQty 30 gives "+30"; a negative value keeps
     * its own sign, as in "+-5".
     */
    public String getAddNextQty() {
        return "+" + nextQty;
    }

    public String getAddQty() {
        return "+" + qty;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getNextCurrency() {
        return nextCurrency;
    }

    public void setNextCurrency(int nextCurrency) {
        this.nextCurrency = nextCurrency;
    }

    public long getNextQty() {
        return nextQty;
    }

    /**
     * Fills ads_dress_next_reward_tip with nextQty and a currency name, using R.string.gold when
     * nextCurrency is 2 and R.string.Bcube for every other code, including 0.
     */
    public String getNextQtyTip() {
        return BaseApplication.getContext().getString(R.string.ads_dress_next_reward_tip, getNextQty(), BaseApplication.getContext().getString(getNextCurrency() == 2 ? R.string.gold : R.string.Bcube));
    }

    public void setNextQty(long nextQty) {
        this.nextQty = nextQty;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
