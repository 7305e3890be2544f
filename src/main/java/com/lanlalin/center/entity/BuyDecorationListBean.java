/*
 * One decoration line of a purchase order: the decoration id and the quantity, held as plain
 * fields; the quantity is not checked for zero or negative values.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A single dress bought in one order.
 */
public class BuyDecorationListBean implements Serializable {
    private long decorationId;
    private int quantity;

    public long getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(long decorationId) {
        this.decorationId = decorationId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
