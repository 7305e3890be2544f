package com.lanlalin.indiegame.entity;

/**
 * A prize the user can choose for a number of chest points (/treasure/chest/integral/reward/{n}).
 */
public class ChestIntegralRewardInfo {

    private int rewardId;
    private String name;
    private String imgUrl;
    private int status;

    public int getRewardId() {
        return rewardId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStatus() {
        return status;
    }
}
