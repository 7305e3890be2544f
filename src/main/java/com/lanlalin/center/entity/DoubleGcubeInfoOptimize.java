package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The limited G-cube gift offered on the home page; endTime is set when it is received, from
 * countdown (seconds).
 */
public class DoubleGcubeInfoOptimize implements Serializable {
    private String productId;
    private long countdown;
    private long endTime;
    private List<CubeBag> cubeBag;
    /** Seconds the recharge page waits before it offers this gift. */
    private long rechargePopupLimitTime;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<CubeBag> getCubeBag() {
        return cubeBag;
    }

    public void setCubeBag(List<CubeBag> cubeBag) {
        this.cubeBag = cubeBag;
    }

    public long getRechargePopupLimitTime() {
        return rechargePopupLimitTime;
    }
}
