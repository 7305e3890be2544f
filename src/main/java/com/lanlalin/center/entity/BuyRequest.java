/*
 * Purchase order pairing an engine version with lists of suits and decorations to buy. The only
 * constructor takes the engine version; both lists stay null until set, so callers must set any
 * list they need.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * An order of dresses and suits for the given engine version.
 */
public class BuyRequest {
    private long engineVersion;
    /**
     * Stored by reference; entries are BuySuitListBean lines of id and quantity.
     */
    private List<BuySuitListBean> buySuitList;
    private List<BuyDecorationListBean> buyDecorationList;

    public long getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(long engineVersion) {
        this.engineVersion = engineVersion;
    }

    public List<BuySuitListBean> getBuySuitList() {
        return buySuitList;
    }

    public void setBuySuitList(List<BuySuitListBean> buySuitList) {
        this.buySuitList = buySuitList;
    }

    public List<BuyDecorationListBean> getBuyDecorationList() {
        return buyDecorationList;
    }

    public void setBuyDecorationList(List<BuyDecorationListBean> buyDecorationList) {
        this.buyDecorationList = buyDecorationList;
    }

    public BuyRequest(long engineVersion) {
        this.engineVersion = engineVersion;
    }
}
