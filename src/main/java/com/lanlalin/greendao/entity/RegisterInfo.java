/*
 * Collects the values a new role is registered with: nickname, sex, invite code, picture type and
 * decoration picture URL. All of them are plain mutable fields with no checks.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Role data sent when a new account is registered. Sex 0 means none chosen, 1 boy, 2 girl.
 */
public class RegisterInfo implements Serializable {

    private String nickName;
    /**
     * Defaults to 0, so a fresh object reads as no sex chosen until setSex is called.
     */
    private int sex;
    /**
     * Stays null when no code is given.
     */
    private String inviteCode;
    /**
     * An integer code that this class neither defines nor checks.
     */
    private int picType;
    private String decorationPicUrl;

    public RegisterInfo() {
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getDecorationPicUrl() {
        return decorationPicUrl;
    }

    public void setDecorationPicUrl(String decorationPicUrl) {
        this.decorationPicUrl = decorationPicUrl;
    }
}
