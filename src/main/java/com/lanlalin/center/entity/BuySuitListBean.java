/*
 * One suit line of a purchase order: a long suit id and an int quantity, both stored as given with
 * no range check.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A suit bought in one order.
 */
public class BuySuitListBean implements Serializable {
    private long suitId;
    private int quantity;

    public long getSuitId() {
        return suitId;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
