/*
 * Holds one reward card as plain fields: its name, text, picture and value, plus the list of
 * ScrapInfo entries for its scraps.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * A reward card: its texts and picture, and the scraps it is made of.
 */
public class ScrapRewardDetails {
    private String cardName;
    private String cardDesc;
    private String cardPic;
    private int cardValue;
    /**
     * Stored and returned by reference, not copied, so a change to the list set here shows through
     * the getter. It is null until set.
     */
    private List<ScrapInfo> scrapResponses;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public int getCardValue() {
        return cardValue;
    }

    public void setCardValue(int cardValue) {
        this.cardValue = cardValue;
    }

    public List<ScrapInfo> getScrapResponses() {
        return scrapResponses;
    }

    public void setScrapResponses(List<ScrapInfo> scrapResponses) {
        this.scrapResponses = scrapResponses;
    }
}
