/*
 * Describes a friend's current activity: a party status, game info, a game name and picture, and
 * the friend's user id. Each field is set and read on its own; nothing here checks that party and
 * game fields agree, so a caller decides which one to show.
 */
package com.lanlalin.center.entity;

import com.lanlalin.greendao.entity.GamingInfo;

/**
 * What a friend is doing: a party they are in, or a game they play.
 */
public class StatusBean {
    /**
     * Null until set; nothing in this class fills it from gameName or gamePic.
     */
    private GamingInfo gamingInfo;
    private PartyStatus partyInfo;
    /**
     * Kept apart from gamingInfo; the two are set independently and may disagree.
     */
    private String gameName;
    private String gamePic;

    public GamingInfo getGamingInfo() {
        return gamingInfo;
    }

    public void setGamingInfo(GamingInfo gamingInfo) {
        this.gamingInfo = gamingInfo;
    }

    public PartyStatus getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartyStatus partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGamePic() {
        return gamePic;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    /**
     * The party a friend is in; captainId 0 means none.
     */
    public static class PartyStatus {
        /**
         * Starts at 0, so a new PartyStatus reads as no party until a captain id is set.
         */
        private long captainId;

        public long getCaptainId() {
            return captainId;
        }

        public void setCaptainId(long captainId) {
            this.captainId = captainId;
        }
    }

    /**
     * Declared after the nested class but part of StatusBean itself.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
