/*
 * Holds three independent boolean flags, one per app page, each read and written through its own
 * getter and setter pair; Java serialization carries all three because the class is Serializable.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * Which pages show the follow-the-community entry.
 */
public class FollowCommunityEntrance implements Serializable {
    /**
     * All three flags start false, so an object built without calling the setters reports every
     * page as off.
     */
    private boolean appRecharge;
    private boolean appLimitRechargeGift;
    private boolean appMonthlyCard;

    public boolean getAppRecharge() {
        return appRecharge;
    }

    public void setAppRecharge(boolean appRecharge) {
        this.appRecharge = appRecharge;
    }

    public boolean getAppLimitRechargeGift() {
        return appLimitRechargeGift;
    }

    public void setAppLimitRechargeGift(boolean appLimitRechargeGift) {
        this.appLimitRechargeGift = appLimitRechargeGift;
    }

    public boolean getAppMonthlyCard() {
        return appMonthlyCard;
    }

    public void setAppMonthlyCard(boolean appMonthlyCard) {
        this.appMonthlyCard = appMonthlyCard;
    }
}
