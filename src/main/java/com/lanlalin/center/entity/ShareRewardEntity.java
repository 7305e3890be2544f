/*
 * Holds the reward for sharing to one platform as plain fields: its type, picture and count.
 */
package com.lanlalin.center.entity;

/**
 * The reward of sharing to a platform.
 */
public class ShareRewardEntity {
    private String type;
    private String picUrl;
    /**
     * A plain int with no check, so it reads 0 until set.
     */
    private int count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
