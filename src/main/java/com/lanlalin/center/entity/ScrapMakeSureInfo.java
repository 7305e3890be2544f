/*
 * Holds the scrap about to be given and the friend receiving it. The one constructor sets every
 * field but scrapNum from its arguments, and it fixes scrapNum at 1, so each instance starts out
 * as a single scrap.
 */
package com.lanlalin.center.entity;

/**
 * The scrap about to be given to a friend.
 */
public class ScrapMakeSureInfo {
    private long scrapId;
    /**
     * The id of the receiving user, kept apart from scrapId; both are longs, so mixing them up
     * still compiles.
     */
    private long userId;
    private String scrapName;
    private String leaveMessage;
    private String scrapPic;
    private int scrapType;
    private int scrapLevel;
    private int scrapNum;

    public long getScrapId() {
        return scrapId;
    }

    public void setScrapId(long scrapId) {
        this.scrapId = scrapId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getScrapName() {
        return scrapName;
    }

    public void setScrapName(String scrapName) {
        this.scrapName = scrapName;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getScrapPic() {
        return scrapPic;
    }

    public void setScrapPic(String scrapPic) {
        this.scrapPic = scrapPic;
    }

    public int getScrapType() {
        return scrapType;
    }

    public void setScrapType(int scrapType) {
        this.scrapType = scrapType;
    }

    public int getScrapLevel() {
        return scrapLevel;
    }

    public void setScrapLevel(int scrapLevel) {
        this.scrapLevel = scrapLevel;
    }

    public int getScrapNum() {
        return scrapNum;
    }

    public void setScrapNum(int scrapNum) {
        this.scrapNum = scrapNum;
    }

    /**
     * Declaring this constructor removes the default one, so every instance is made here. The
     * argument order differs from the field order, and a string and an int are each next to one of
     * the same type, so a swap compiles without error.
     */
    public ScrapMakeSureInfo(long scrapId, String scrapName, String leaveMessage, long userId, int scrapType, String scrapPic, int scrapLevel) {
        this.scrapId = scrapId;
        this.scrapName = scrapName;
        this.leaveMessage = leaveMessage;
        this.userId = userId;
        this.scrapType = scrapType;
        this.scrapPic = scrapPic;
        this.scrapLevel = scrapLevel;
        // Always starts at 1, not taken from an argument; only setScrapNum can change it.
        this.scrapNum = 1;
    }
}
