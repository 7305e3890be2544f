/*
 * Holds one reward card shown on the scrap page as plain fields, with its quality, status and
 * progress.
 */
package com.lanlalin.center.entity;

/**
 * A reward card of the scrap page and how far it is collected.
 */
public class ScrapRewardInfo {
    private long cardId;
    private String cardPic;
    private int cardQuality;
    /**
     * The status and progress are independent ints; nothing here derives one from the other or
     * checks a range.
     */
    private int status;
    private int cardProgress;

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public int getCardQuality() {
        return cardQuality;
    }

    public void setCardQuality(int cardQuality) {
        this.cardQuality = cardQuality;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCardProgress() {
        return cardProgress;
    }

    public void setCardProgress(int cardProgress) {
        this.cardProgress = cardProgress;
    }
}
