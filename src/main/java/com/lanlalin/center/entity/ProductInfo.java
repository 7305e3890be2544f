/*
 * Holds one shop product as plain fields behind getters and setters. No method checks or derives
 * anything, so each value is exactly what was last set, and the diamond and gold counts read 0
 * until set.
 */
package com.lanlalin.center.entity;

/**
 * A shop product and what it gives.
 */
public class ProductInfo {
    private String productId;
    private String name;
    /**
     * The price is kept as text, not a number, so whatever string was set is what gets shown or
     * sent.
     */
    private String price;
    private long diamonds;
    private long golds;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
}
