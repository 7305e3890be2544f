/*
 * Holds one recommended shop item, which is either a single dress or a suit. Each one-argument
 * constructor sets only one of the two references, and the other stays null, so readers must check
 * which one is there. The two-argument constructors also set code to the given id as text.
 */
package com.lanlalin.center.entity;

import androidx.databinding.BaseObservable;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.io.Serializable;

/**
 * A recommended dress or suit of the shop, with its price.
 */
public class ShopRecommendDecorationInfo extends BaseObservable implements Serializable {
    /**
     * Null whenever the item was built from a suit.
     */
    private SingleDressInfo shopDecorationInfo;
    /**
     * Null whenever the item was built from a single dress.
     */
    private SuitDressInfo shopSuitDecorationInfo;
    private String code;
    /**
     * A plain int that is only stored; nothing here computes it, so it reads 0 until set.
     */
    private int currentPrice;

    public SingleDressInfo getShopDecorationInfo() {
        return shopDecorationInfo;
    }

    public void setShopDecorationInfo(SingleDressInfo shopDecorationInfo) {
        this.shopDecorationInfo = shopDecorationInfo;
    }

    public SuitDressInfo getShopSuitDecorationInfo() {
        return shopSuitDecorationInfo;
    }

    public void setShopSuitDecorationInfo(SuitDressInfo shopSuitDecorationInfo) {
        this.shopSuitDecorationInfo = shopSuitDecorationInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public ShopRecommendDecorationInfo() {
    }

    public ShopRecommendDecorationInfo(SingleDressInfo shopDecorationInfo) {
        this.shopDecorationInfo = shopDecorationInfo;
    }

    public ShopRecommendDecorationInfo(SuitDressInfo shopSuitDecorationInfo) {
        this.shopSuitDecorationInfo = shopSuitDecorationInfo;
    }

    /**
     * A shop-car entry for the dress, keyed (code) by its id.
     */
    public ShopRecommendDecorationInfo(long id, SingleDressInfo shopDecorationInfo) {
        // Sets the dress through the one-argument constructor first, then code, so an id of 1024
        // gives code "1024" and leaves the suit reference null.
        this(shopDecorationInfo);
        this.code = String.valueOf(id);
    }

    /**
     * A shop-car entry for the suit, keyed (code) by its id.
     */
    public ShopRecommendDecorationInfo(long id, SuitDressInfo shopSuitDecorationInfo) {
        // Same as the dress form: for id 7 code becomes "7", and the single-dress reference stays
        // null.
        this(shopSuitDecorationInfo);
        this.code = String.valueOf(id);
    }
}
