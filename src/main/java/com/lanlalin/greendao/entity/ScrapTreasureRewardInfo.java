/*
 * Holds one scrap reward row for a user and a game: its status, a probability, and the scrap's id,
 * level, name, picture, type, description and value. Every field is a plain mutable property with
 * a getter and a setter. There is no key field here, so the row is identified only through the
 * values the mapping code uses. Ints default to 0 and strings to null until set.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "SCRAP_TREASURE_REWARD_INFO" by ScrapTreasureRewardInfoDao.
 */
public class ScrapTreasureRewardInfo {

    /**
     * A primitive long, so it is 0 when unset and never null.
     */
    private long userId;
    /**
     * A string, so it compares by text; matching ids must be spelled the same.
     */
    private String gameId;
    private int status;
    /**
     * Kept as a string and never parsed here, so any numeric use has to convert it and handle text
     * that is not a number.
     */
    private String probability;
    private String scrapId;
    private int scrapLevel;
    private String scrapName;
    private String scrapPic;
    /**
     * An integer code whose values this class neither defines nor checks.
     */
    private int scrapType;
    private String scrapDesc;
    /**
     * No range check; it defaults to 0.
     */
    private int scrapValue;

    public ScrapTreasureRewardInfo() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    public String getScrapId() {
        return scrapId;
    }

    public void setScrapId(String scrapId) {
        this.scrapId = scrapId;
    }

    public int getScrapLevel() {
        return scrapLevel;
    }

    public void setScrapLevel(int scrapLevel) {
        this.scrapLevel = scrapLevel;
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

    public int getScrapType() {
        return scrapType;
    }

    public void setScrapType(int scrapType) {
        this.scrapType = scrapType;
    }

    public String getScrapDesc() {
        return scrapDesc;
    }

    public void setScrapDesc(String scrapDesc) {
        this.scrapDesc = scrapDesc;
    }

    public int getScrapValue() {
        return scrapValue;
    }

    public void setScrapValue(int scrapValue) {
        this.scrapValue = scrapValue;
    }
}
