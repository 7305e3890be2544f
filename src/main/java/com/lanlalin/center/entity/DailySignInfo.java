/*
 * Describes one day of the sign-in calendar: the day number, its sign status, the reward amount
 * and type, and a picture to show. All fields are plain properties with no checks.
 */
package com.lanlalin.center.entity;

/**
 * One day of the daily sign-in: its reward and whether it was signed.
 */
public class DailySignInfo {
    private int day;
    private int status;
    /**
     * Kept as a long, unlike the int fields here, so reward amounts larger than the int range fit.
     */
    private long quantity;
    /**
     * Held as a free string, not an enum, so any reward type passes through unchecked.
     */
    private String rewardType;
    private String picUrl;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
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
