/*
 * Describes one day's reward as a Serializable bean: a day number, a quantity, a reward type kept
 * as free text, and a picture URL.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * The reward of one day of a month card.
 */
public class MonthDayReward implements Serializable {
    private int day;
    private int qty;
    /**
     * The reward type is a String, so any value is accepted; nothing here checks it.
     */
    private String rewardType;
    private String picUrl;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
