package com.lanlalin.greendao.entity;

/**
 * One level of the Christmas rewards: its free reward and its paid reward.
 */
public class ChristmasAllRewardInfo {

    private int level;
    private ChristmasRewardInfo freeReward;
    private ChristmasRewardInfo payReward;

    public ChristmasAllRewardInfo(int level, ChristmasRewardInfo freeReward, ChristmasRewardInfo payReward) {
        this.level = level;
        this.freeReward = freeReward;
        this.payReward = payReward;
    }

    public int getLevel() {
        return level;
    }

    public ChristmasRewardInfo getFreeReward() {
        return freeReward;
    }

    public ChristmasRewardInfo getPayReward() {
        return payReward;
    }
}
