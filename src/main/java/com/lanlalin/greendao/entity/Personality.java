/*
 * Carries one personalization item as plain mutable fields: resource and resourceData strings, a
 * type string, an integer status, level and price, and the payWay string. No field is checked or
 * derived here. All ints start at 0 and all strings at null until set.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * An avatar frame, chat bubble or nameplate of the VIP personalization lists. Status 1 and 2
 * mean owned; payWay "cash" items are bought with money.
 */
public class Personality implements Serializable {

    private String resource;
    private String resourceData;
    private String type;
    private int status;
    /**
     * No range check: 0 is both the default and the value when nothing sets it.
     */
    private int lv;
    private int price;
    /**
     * Compared as a string, so the case and spelling must match exactly.
     */
    private String payWay;

    public Personality() {
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResourceData() {
        return resourceData;
    }

    public void setResourceData(String resourceData) {
        this.resourceData = resourceData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
