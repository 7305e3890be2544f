/*
 * Holds one star code with the user who owns it, its display name and picture, and a disable flag;
 * every field but disable has a plain getter and setter.
 */
package com.lanlalin.center.entity;

/**
 * The star (creator) a purchase supports.
 */
public class StarCodeUser {
    /**
     * The star's account id; 0 until set, since a long field starts at zero.
     */
    private long userId;
    private String starCode;
    private String nickName;
    private String picUrl;
    /** Non-zero when the star code may not be used. */
    private int disable;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getStarCode() {
        return starCode;
    }

    public void setStarCode(String starCode) {
        this.starCode = starCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Read-only here: no setter exists, so this class never changes the flag, and a new instance
     * reads 0, which the field's comment treats as usable.
     */
    public int getDisable() {
        return disable;
    }
}
