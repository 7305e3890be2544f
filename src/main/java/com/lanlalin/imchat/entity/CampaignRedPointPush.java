package com.lanlalin.imchat.entity;

/**
 * A pushed red point of a campaign page: which campaign (type) and whether to show it.
 */
public class CampaignRedPointPush {
    private final int type;
    private final int redPoint;

    public CampaignRedPointPush(int type, int redPoint) {
        this.type = type;
        this.redPoint = redPoint;
    }

    public int getType() {
        return type;
    }

    public int getRedPoint() {
        return redPoint;
    }
}
