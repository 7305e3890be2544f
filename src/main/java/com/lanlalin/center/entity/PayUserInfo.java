/*
 * Describes the user a recharge targets through plain fields: a long id, both a name and a
 * nickname, display data (picture, avatar frame, colorful nickname), a region string, and an int
 * disable flag.
 */
package com.lanlalin.center.entity;

/**
 * The user a recharge is for.
 */
public class PayUserInfo {
    /**
     * The user id defaults to 0 until it is set.
     */
    private long userId;
    private String name;
    private String nickName;
    private String picUrl;
    private String avatarFrame;
    private String colorfulNickName;
    private String region;
    /**
     * disable is an int rather than a boolean and defaults to 0 when unset; this class gives its
     * values no meaning.
     */
    private int disable;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }
}
