/*
 * Holds the reward of a dress ads watch: the decoration id and the number of days. Neither value
 * is range-checked, so zero or negative values pass through as given.
 */
package com.lanlalin.center.entity;

/**
 * Reward of a dress ads watch.
 */
public class DressAdsReward {
    private long decorationId;
    private int days;

    public long getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(long decorationId) {
        this.decorationId = decorationId;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
