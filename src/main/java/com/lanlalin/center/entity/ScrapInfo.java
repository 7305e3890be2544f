/*
 * Holds one scrap of a reward card and the user's count of it as plain fields. ScrapRewardDetails
 * keeps a list of these for each card.
 */
package com.lanlalin.center.entity;

/**
 * A scrap of a reward card and how many the user has.
 */
public class ScrapInfo {
    private long scrapId;
    private String scrapName;
    private String scrapPic;
    /**
     * Only a getter exists: no code in this class assigns scrapDesc, so on an instance built here
     * it reads null.
     */
    private String scrapDesc;
    private int scrapType;
    private int scrapLevel;
    /**
     * The user's count of this scrap. No check is done, so 0 or any other int that was set is
     * kept.
     */
    private int scrapNum;

    public long getScrapId() {
        return scrapId;
    }

    public void setScrapId(long scrapId) {
        this.scrapId = scrapId;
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

    public String getScrapDesc() {
        return scrapDesc;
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
}
