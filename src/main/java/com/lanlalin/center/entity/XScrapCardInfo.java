/*
 * Holds a scrap card request sent to a friend: the sender's id and name, the card's id, name,
 * picture, description, type, level and value, the sender's message, the target, and a private
 * flag. The only constructor sets all twelve fields at once; the setters can change any of them
 * later. It is Serializable and every field is a primitive or a String, so the whole card can be
 * written through Java serialization.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A scrap card sent to a friend, with a message, to ask for help.
 */
public class XScrapCardInfo implements Serializable {
    /**
     * The sender's id, a long, while targetId below is a String.
     */
    private long userId;
    private long scrapId;
    private String nickName;
    private String scrapName;
    private String scrapPic;
    /**
     * The free-text message sent with the card.
     */
    private String leaveWord;
    /**
     * A String, unlike userId, so the two ids cannot be compared without converting one.
     */
    private String targetId;
    private String scrapDesc;
    private int scrapType;
    private int scrapLevel;
    private int scrapValue;
    /**
     * A plain boolean; this class gives no meaning beyond true or false.
     */
    private boolean privateFlag;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getScrapId() {
        return scrapId;
    }

    public void setScrapId(long scrapId) {
        this.scrapId = scrapId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getScrapName() {
        return scrapName;
    }

    public void setScrapName(String scrapName) {
        this.scrapName = scrapName;
    }

    public String getScrapPic() {
        return scrapPic;
    }

    public void setScrapPic(String scrapPic) {
        this.scrapPic = scrapPic;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getScrapDesc() {
        return scrapDesc;
    }

    public void setScrapDesc(String scrapDesc) {
        this.scrapDesc = scrapDesc;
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

    public int getScrapValue() {
        return scrapValue;
    }

    public void setScrapValue(int scrapValue) {
        this.scrapValue = scrapValue;
    }

    public boolean isPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(boolean privateFlag) {
        this.privateFlag = privateFlag;
    }

    /**
     * Sets every field. The arguments follow a different order from the fields, and neighbors
     * share types: scrapType and scrapLevel are both int, and scrapName, scrapPic, leaveWord and
     * targetId are all String. Swapping two of them still compiles and silently stores the wrong
     * value, so callers must match this parameter order exactly. No no-argument constructor
     * exists, so every new card needs all twelve values.
     */
    public XScrapCardInfo(long userId, String nickName, long scrapId, int scrapType, int scrapLevel, String scrapName,
                          String scrapPic, String leaveWord, String targetId, boolean privateFlag, String scrapDesc, int scrapValue) {
        this.userId = userId;
        this.nickName = nickName;
        this.scrapId = scrapId;
        this.scrapType = scrapType;
        this.scrapLevel = scrapLevel;
        this.scrapName = scrapName;
        this.scrapPic = scrapPic;
        this.leaveWord = leaveWord;
        this.targetId = targetId;
        this.privateFlag = privateFlag;
        this.scrapDesc = scrapDesc;
        this.scrapValue = scrapValue;
    }
}
