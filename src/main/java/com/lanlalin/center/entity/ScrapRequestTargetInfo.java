/*
 * Holds one friend who was asked for a scrap as plain fields, with whether they helped.
 */
package com.lanlalin.center.entity;

/**
 * A friend asked for a scrap, and whether they helped.
 */
public class ScrapRequestTargetInfo {
    private long friendId;
    private String friendName;
    private String friendPic;
    /**
     * A plain int, so it reads 0 until set; this class does not check which values are used.
     */
    private int helpStatus;

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendPic() {
        return friendPic;
    }

    public void setFriendPic(String friendPic) {
        this.friendPic = friendPic;
    }

    public int getHelpStatus() {
        return helpStatus;
    }

    public void setHelpStatus(int helpStatus) {
        this.helpStatus = helpStatus;
    }
}
