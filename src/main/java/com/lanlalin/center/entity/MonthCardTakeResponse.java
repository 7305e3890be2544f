/*
 * Carries two int results of taking a month-card reward, accumulateGcubeGift and days, through
 * plain getters and setters.
 */
package com.lanlalin.center.entity;

/**
 * What taking the month-card reward gave.
 */
public class MonthCardTakeResponse {
    private int accumulateGcubeGift;
    private int days;

    public int getAccumulateGcubeGift() {
        return accumulateGcubeGift;
    }

    public void setAccumulateGcubeGift(int accumulateGcubeGift) {
        this.accumulateGcubeGift = accumulateGcubeGift;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
