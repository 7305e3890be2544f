package com.lanlalin.center.entity;

/**
 * The diamonds a video star gets per exchange.
 */
public class VideoStarConfig {
    private int quantity;
    private String currency;
    /** Share of a top-up that goes to the star code's creator. */
    private double rate;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getRate() {
        return rate;
    }
}
