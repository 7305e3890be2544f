package com.lanlalin.center.entity;

/**
 * VIP levels shown in the scrap VIP dialog.
 */
public class ScrapVipInfo {
    private int vip;
    private int newVip;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getNewVip() {
        return newVip;
    }

    public void setNewVip(int newVip) {
        this.newVip = newVip;
    }
}
