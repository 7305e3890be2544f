/*
 * Plain holder for a game author's head picture, nickname, user id and the two int fields isTeam
 * and isAddFriend. Each field has a getter and a setter, and nothing is validated or derived, so
 * each getter returns exactly what was last set or read in.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Author of a game, stored as JSON in GAME.AUTHOR_INFO.
 */
public class AuthorInfo implements Serializable {

    private String headPic;
    private int isTeam;
    private String nickName;
    private long userId;
    private int isAddFriend;

    /**
     * Leaves the strings null and the numbers 0 until they are filled.
     */
    public AuthorInfo() {
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(int isTeam) {
        this.isTeam = isTeam;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIsAddFriend() {
        return isAddFriend;
    }

    public void setIsAddFriend(int isAddFriend) {
        this.isAddFriend = isAddFriend;
    }
}
