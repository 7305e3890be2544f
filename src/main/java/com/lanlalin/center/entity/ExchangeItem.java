/*
 * Holds an item id and count, with no validation.
 */
package com.lanlalin.center.entity;

/**
 * An item in an exchange report (id and count); setters chain.
 */
public class ExchangeItem {
    private String item_id;
    private int item_num;

    public String getItem_id() {
        return item_id;
    }

    public int getItem_num() {
        return item_num;
    }

    /**
     * Starts with a null id and a count of 0, for example
     * ExchangeItem.build().setItem_id("a").setItem_num(3).
     */
    public static ExchangeItem build() {
        return new ExchangeItem();
    }

    public ExchangeItem setItem_id(String item_id) {
        this.item_id = item_id;
        return this;
    }

    public ExchangeItem setItem_num(int item_num) {
        this.item_num = item_num;
        return this;
    }
}
