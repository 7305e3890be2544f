package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Answer of a dress purchase. On a not-enough-money error it says how many golds or diamonds
 * are missing.
 */
public class BuyDressResponse implements Serializable {

    private long goldsNeed;
    private long diamondsNeed;

    public BuyDressResponse() {
    }

    public long getGoldsNeed() {
        return goldsNeed;
    }

    public void setGoldsNeed(long goldsNeed) {
        this.goldsNeed = goldsNeed;
    }

    public long getDiamondsNeed() {
        return diamondsNeed;
    }

    public void setDiamondsNeed(long diamondsNeed) {
        this.diamondsNeed = diamondsNeed;
    }
}
