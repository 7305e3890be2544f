/*
 * Holds one scrap card in the backpack as plain fields: its texts and picture, type and level, how
 * many the user holds, and its value.
 */
package com.lanlalin.center.entity;

/**
 * A scrap card in the backpack.
 */
public class ScrapInfoInBackpack {
    private long scrapId;
    private String scrapName;
    private String scrapPic;
    private String scrapDesc;
    private int scrapType;
    private int scrapLevel;
    /**
     * The number held. It is separate from scrapValue, and no method multiplies the two or checks
     * either of them.
     */
    private int amount;
    /**
     * Kept as an int that is only stored, never computed here, so it reads 0 until set.
     */
    private int scrapValue;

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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getScrapValue() {
        return scrapValue;
    }

    public void setScrapValue(int scrapValue) {
        this.scrapValue = scrapValue;
    }
}
