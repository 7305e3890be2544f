package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An exchange offer of an activity: the reward and the items it costs. exchangeStatus is 0 while
 * the cost is not met, 1 when it can be exchanged and 2 once exchanged; activityDateRangeStatus is
 * 0 before the activity, 1 during it and 2 after it.
 */
public class ActivityExchangeItem implements Serializable {
    private int exchangeId;
    /** 1 while the user is to be told when the item is back in stock. */
    private int notify;
    private int exchangeStatus;
    private int activityDateRangeStatus;
    private int siteTypeAndroid;
    private RewardItem rewardItem;
    private List<ConsumeItem> consumeItemList;

    public int getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public int getActivityDateRangeStatus() {
        return activityDateRangeStatus;
    }

    public void setActivityDateRangeStatus(int activityDateRangeStatus) {
        this.activityDateRangeStatus = activityDateRangeStatus;
    }

    public int getSiteTypeAndroid() {
        return siteTypeAndroid;
    }

    public void setSiteTypeAndroid(int siteTypeAndroid) {
        this.siteTypeAndroid = siteTypeAndroid;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void setRewardItem(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public List<ConsumeItem> getConsumeItemList() {
        return consumeItemList;
    }

    public void setConsumeItemList(List<ConsumeItem> consumeItemList) {
        this.consumeItemList = consumeItemList;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public boolean canClick() {
        return activityDateRangeStatus == 1 && exchangeStatus == 1;
    }

    /**
     * The cost is not met yet but the offer names a place where it can be earned.
     */
    public boolean canDoing() {
        return activityDateRangeStatus == 1 && exchangeStatus == 0 && siteTypeAndroid != 0;
    }
}
