/*
 * Describes one turntable slot: a long id, picture URL, name and int quantity, held in plain
 * fields with getters and setters and no checks.
 */
package com.lanlalin.center.entity;

/**
 * A slot of the ads turntable.
 */
public class AdsTurntableInfo {
    private long id;
    private String picUrl;
    private String name;
    /**
     * Not range-checked, so zero or negative values are stored as given.
     */
    private int quantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
