package com.lanlalin.center.entity;

/**
 * A scrap treasure box: its level, type, how long it takes to open, and what it gives.
 */
public class ScrapTreasureBoxInfo {
    private String uuid;
    private int treasureBoxLevel;
    private int treasureBoxType;
    private int rewardQuantity;
    private long duration;
    private int openStatus;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTreasureBoxLevel() {
        return treasureBoxLevel;
    }

    public void setTreasureBoxLevel(int treasureBoxLevel) {
        this.treasureBoxLevel = treasureBoxLevel;
    }

    public int getTreasureBoxType() {
        return treasureBoxType;
    }

    public void setTreasureBoxType(int treasureBoxType) {
        this.treasureBoxType = treasureBoxType;
    }

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public void setRewardQuantity(int rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** 0 not opened yet, any other value opened (the box lists show it as received). */
    public int getOpenStatus() {
        return openStatus;
    }
}
