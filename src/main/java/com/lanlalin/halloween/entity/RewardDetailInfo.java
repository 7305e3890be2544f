package com.lanlalin.halloween.entity;

/**
 * One reward shown in the event's reward dialog (RewardDialog): its picture and its name.
 */
public class RewardDetailInfo {

    private String rewardIcon;

    private String rewardName;

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }
}
