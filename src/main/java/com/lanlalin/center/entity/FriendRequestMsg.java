/*
 * Pairs a user id with a picture URL; an object is built either empty and filled by the setters,
 * or in one step by the two-argument constructor.
 */
package com.lanlalin.center.entity;

/**
 * A pending friend request shown on the friend page.
 */
public class FriendRequestMsg {
    private String picUrl;
    /**
     * Stays 0 until set, because the empty constructor leaves it at the long default.
     */
    private long userId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public FriendRequestMsg() {
    }

    public FriendRequestMsg(String picUrl, long userId) {
        this.picUrl = picUrl;
        this.userId = userId;
    }
}
