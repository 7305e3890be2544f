/*
 * A serializable, data-binding observable bean describing a decoration suit: its display text,
 * flags, limited-time entries, status and the ShopDecorationInfo items it contains. It has a
 * no-argument constructor plus a getter and setter for each field. The ShopDecorationInfoDao shown
 * here stores only ShopDecorationInfo rows, not this class. Setters store values directly and fire
 * no change notifications. The list getters return the stored list itself, so a caller that
 * changes that list changes this object.
 */
package com.lanlalin.greendao.entity;

import android.databinding.BaseObservable;

import com.lanlalin.greendao.entity.dress.LimitedTimes;

import java.io.Serializable;
import java.util.List;

public class ShopSuitDecorationInfo extends BaseObservable implements Serializable {

    private int isNew;

    private String activityFlag;

    private int currency;

    private String details;

    private int hasPurchase;

    private String iconUrl;

    private int isActivity;

    private int isRecommend;

    /**
     * Kept as LimitedTimes objects; nothing in this class converts it to text the way the DAO's
     * LIMITED_TIMES column does.
     */
    private List<LimitedTimes> limitedTimes;

    private String name;

    private int quantity;

    private long releaseTime;

    private int remainingDays;

    /**
     * Holds the suit's member items as full ShopDecorationInfo objects; it stays null until
     * setShopDecorationInfos is called.
     */
    private List<ShopDecorationInfo> shopDecorationInfos;

    /**
     * status has no matching column among the SHOP_DECORATION_INFO properties, unlike most fields
     * here.
     */
    private int status;

    /**
     * A long, like the SUIT_ID values that ShopDecorationInfo rows carry.
     */
    private long suitId;

    public ShopSuitDecorationInfo() {
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public int getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public List<LimitedTimes> getLimitedTimes() {
        return limitedTimes;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public List<ShopDecorationInfo> getShopDecorationInfos() {
        return shopDecorationInfos;
    }

    public int getStatus() {
        return status;
    }

    public long getSuitId() {
        return suitId;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLimitedTimes(List<LimitedTimes> limitedTimes) {
        this.limitedTimes = limitedTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setShopDecorationInfos(List<ShopDecorationInfo> shopDecorationInfos) {
        this.shopDecorationInfos = shopDecorationInfos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }
}
