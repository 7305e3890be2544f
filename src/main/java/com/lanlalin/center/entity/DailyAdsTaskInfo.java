package com.lanlalin.center.entity;

/**
 * The daily ads task: the reward of one watch and how many watches are left.
 */
public class DailyAdsTaskInfo {
    private int quantity;
    private int currency;
    private int remainTimes;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }
}
