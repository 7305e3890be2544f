/*
 * A serializable, data-binding observable holder that wraps either a ShopDecorationInfo or a
 * ShopSuitDecorationInfo, depending on which one-argument constructor is used. It also keeps its
 * own icon URL, purchase flag, id and new flag, separate from the same-named values inside the
 * wrapped object. Its setters assign fields without notifying observers.
 */
package com.lanlalin.greendao.entity;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class ShopRecommendDecorationInfo extends BaseObservable implements Serializable {

    private ShopDecorationInfo shopDecorationInfo;

    private ShopSuitDecorationInfo shopSuitDecorationInfo;

    private String iconUrl;

    private int hasPurchase;

    private int id;

    private int isNew;

    /**
     * Leaves both wrapped references null until a setter fills one.
     */
    public ShopRecommendDecorationInfo() {
    }

    /**
     * Sets only the suit reference; the single-item reference stays null, and the int fields keep
     * their default of 0.
     */
    public ShopRecommendDecorationInfo(ShopSuitDecorationInfo shopSuitDecorationInfo) {
        this.shopSuitDecorationInfo = shopSuitDecorationInfo;
    }

    /**
     * Sets only the single-item reference; the suit reference stays null.
     */
    public ShopRecommendDecorationInfo(ShopDecorationInfo shopDecorationInfo) {
        this.shopDecorationInfo = shopDecorationInfo;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsNew() {
        return isNew;
    }

    public ShopDecorationInfo getShopDecorationInfo() {
        return shopDecorationInfo;
    }

    public ShopSuitDecorationInfo getShopSuitDecorationInfo() {
        return shopSuitDecorationInfo;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setShopDecorationInfo(ShopDecorationInfo shopDecorationInfo) {
        this.shopDecorationInfo = shopDecorationInfo;
    }

    public void setShopSuitDecorationInfo(ShopSuitDecorationInfo shopSuitDecorationInfo) {
        this.shopSuitDecorationInfo = shopSuitDecorationInfo;
    }


}
