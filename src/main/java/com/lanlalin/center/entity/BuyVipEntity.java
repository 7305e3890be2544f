/*
 * Holds a VIP level, an expiry date string and the gold, diamond and gDiamonds balances as plain
 * fields.
 */
package com.lanlalin.center.entity;

/**
 * The player's VIP state after a purchase or query.
 */
public class BuyVipEntity {
    private int vip;
    /**
     * Kept as an unparsed string.
     */
    private String expireDate;
    private long diamonds;
    private long golds;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public long getGolds() {
        return golds;
    }

    public void setGolds(long golds) {
        this.golds = golds;
    }

    /**
     * Declared after the other accessors; its getter and setter use the lowercase-g names
     * getgDiamonds and setgDiamonds.
     */
    private long gDiamonds;

    public long getgDiamonds() {
        return gDiamonds;
    }

    public void setgDiamonds(long gDiamonds) {
        this.gDiamonds = gDiamonds;
    }
}
