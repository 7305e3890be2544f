/*
 * Holds one member of a tribe with their profile details and the nested items they wear. The
 * fields are: a nullable row key, two user ids, experience, an expire-date string, picture,
 * nickname, role, status, VIP level, coloured nickname, avatar frame, current game name, logout
 * time, mute flag, region and personality items. Every field is plain mutable state with a getter
 * and a setter. No value is derived or checked. Ints and longs default to 0 and object fields to
 * null until set.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "TRIBE_MEMBER" by TribeMemberDao.
 */
public class TribeMember {

    /**
     * Null until stored, so a null key means the member has no row yet.
     */
    private Long ID;
    private long userId;
    /**
     * Primitive long, 0 when unset.
     */
    private long localUserId;
    private int experience;
    /**
     * Kept as an unparsed string, so comparing or showing it as a date needs parsing by the
     * caller.
     */
    private String expireDate;
    private String headPic;
    private String nickName;
    /**
     * An integer code whose values this class neither defines nor checks.
     */
    private int role;
    private int status;
    private int vip;
    private String colorfulNickName;
    private String avatarFrame;
    private String gameName;
    /**
     * A long whose unit is not stated here; 0 is both the default and an unset value.
     */
    private long logoutTime;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are not ruled out.
     */
    private int mute;
    private String region;
    /**
     * Separate from this class's own avatarFrame: getPendant on these items falls back to the
     * items' avatarFrame, never to this field.
     */
    private PersonalityItems personalityItems;

    public TribeMember() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(long localUserId) {
        this.localUserId = localUserId;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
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

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public PersonalityItems getPersonalityItems() {
        return personalityItems;
    }

    public void setPersonalityItems(PersonalityItems personalityItems) {
        this.personalityItems = personalityItems;
    }
}
