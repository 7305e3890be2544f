/*
 * Mutable record of one account: its login identity (userId, account, password, login type and
 * time), display fields, third-platform flags and saved search terms. getUid picks which
 * identifier stands for the account by login type. clone gives a shallow copy, so scalar edits on
 * the copy leave the original alone.
 */
package com.lanlalin.greendao.entity.login;

import java.io.Serializable;
import java.util.List;

/**
 * One account that has signed in on this device (table USER_RECORD; now kept as JSON by the login cache).
 */
public class UserRecord implements Serializable, Cloneable {

    /**
     * Boxed so a record not yet stored can hold null, and the main constructor leaves it null.
     */
    private Long ID;
    private String userId;
    private String nickName;
    private String account;
    private String password;
    private String userIcon;
    private String loginType;
    private long loginTime;
    private boolean hasPassword;
    private String thirdPlatyType;
    private boolean boundThirdPlatform;
    private String colorfulNickName;
    private String avatarFrame;
    /**
     * Neither constructor sets it, so it stays null until setSearchRecords is called; clone shares
     * this same list object between the copy and the original.
     */
    private List<String> searchRecords;

    public UserRecord() {
    }

    /**
     * Fills every field except ID and searchRecords. The argument order differs from the field
     * order: nickName comes after loginType, and hasPassword comes before loginTime. Since most
     * arguments are Strings, swapped arguments still compile.
     */
    public UserRecord(String userId, String account, String password, String userIcon, String loginType, String nickName, boolean hasPassword, long loginTime, String colorfulNickName, String avatarFrame, String thirdPlatyType, boolean boundThirdPlatform) {
        this.userId = userId;
        this.account = account;
        this.password = password;
        this.userIcon = userIcon;
        this.loginType = loginType;
        this.nickName = nickName;
        this.hasPassword = hasPassword;
        this.loginTime = loginTime;
        this.colorfulNickName = colorfulNickName;
        this.avatarFrame = avatarFrame;
        this.thirdPlatyType = thirdPlatyType;
        this.boundThirdPlatform = boundThirdPlatform;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getThirdPlatyType() {
        return thirdPlatyType;
    }

    public void setThirdPlatyType(String thirdPlatyType) {
        this.thirdPlatyType = thirdPlatyType;
    }

    public boolean getBoundThirdPlatform() {
        return boundThirdPlatform;
    }

    public void setBoundThirdPlatform(boolean boundThirdPlatform) {
        this.boundThirdPlatform = boundThirdPlatform;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public List<String> getSearchRecords() {
        return searchRecords;
    }

    public void setSearchRecords(List<String> searchRecords) {
        this.searchRecords = searchRecords;
    }

    /**
     * What the user signs in with: the account for an account login ("acccout"), else the userId.
     */
    public String getUid() {
        // The comparison is exact and case-sensitive against the literal as written. Any other
        // loginType, including null, returns userId. Example: with loginType "acccout", account
        // "a1" and userId "42", the result is "a1"; with any other type it is "42".
        return "acccout".equals(loginType) ? account : userId;
    }

    @Override
    public UserRecord clone() {
        try {
            // Object.clone copies each field as is. The Strings are immutable, so sharing them is
            // harmless, but searchRecords ends up as one list referenced by both records.
            return (UserRecord) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable. Wrapping the checked
            // exception in an AssertionError means callers of clone need no try block.
            throw new AssertionError(e);
        }
    }
}
