package com.lanlalin.indiegame.entity;

import java.util.List;

/**
 * A chest's state for the user (/activity/api/v1/treasure/chest): the free openings left, the
 * prices of an opening in diamonds and gold, and the pictures of its prizes.
 */
public class ChestBoxInfo {

    private int freeTimes;
    private int diamondPrice;
    private int goldPrice;
    private long surplusSeconds;
    private List<String> rewardPics;

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public long getSurplusSeconds() {
        return surplusSeconds;
    }

    public List<String> getRewardPics() {
        return rewardPics;
    }
}
