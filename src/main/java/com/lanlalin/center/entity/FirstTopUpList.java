/*
 * Describes one first top-up reward: its picture URL, its name and the count granted. The count is
 * stored as given, with no range check.
 */
package com.lanlalin.center.entity;

/**
 * A reward of the first top-up offer.
 */
public class FirstTopUpList {
    private String picUrl;
    private String name;
    private int num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
