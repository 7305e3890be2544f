package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A seat of a party team as the team screens show it: a member with the party's captain id, or a
 * free or padding seat.
 */
public class TeamMember implements Serializable {

    private long userId;
    private String nickName;
    private String picUrl;
    private long captainId;
    private String teamId;
    private int position;
    private int status;
    private int sex;
    private int vip;
    private String avatarFrame;
    private String colorfulNickName;
    private String bubble;
    private String nameplate;
    private boolean placeholder;
    private boolean empty;

    public TeamMember() {
    }

    /**
     * A seat of the team grid with no player: placeholder seats only pad a team's last grid row,
     * empty seats wait for a player and show the nickName given ("...").
     */
    public TeamMember(boolean placeholder, boolean empty) {
        this.placeholder = placeholder;
        this.empty = empty;
    }

    public TeamMember(boolean placeholder, boolean empty, String nickName, int position) {
        this(placeholder, empty);
        this.nickName = nickName;
        this.position = position;
    }

    /** True for the member who leads the party. */
    public boolean isCaptain() {
        return !placeholder && !empty && userId == captainId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public long getCaptainId() {
        return captainId;
    }

    public void setCaptainId(long captainId) {
        this.captainId = captainId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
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

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public boolean isEmpty() {
        return empty;
    }
}
