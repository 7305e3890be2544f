/*
 * Holds the gold, diamond and gDiamonds amounts of a sign-in ads reward as longs, each 0 until
 * set.
 */
package com.lanlalin.center.entity;

/**
 * Reward of the sign-in ads.
 */
public class AdsSignReward {
    private long golds;
    private long diamonds;
    /**
     * The getter and setter use the capitalised GDiamonds form rather than the field name.
     */
    private long gDiamonds;

    public long getGolds() {
        return golds;
    }

    public void setGolds(long golds) {
        this.golds = golds;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public long getGDiamonds() {
        return gDiamonds;
    }

    public void setGDiamonds(long gDiamonds) {
        this.gDiamonds = gDiamonds;
    }
}
