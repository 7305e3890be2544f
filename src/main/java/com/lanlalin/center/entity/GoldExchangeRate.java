package com.lanlalin.center.entity;

/**
 * The gold exchange rate and what it applies to.
 */
public class GoldExchangeRate {
    private String rate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
