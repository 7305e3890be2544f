package com.lanlalin.center.entity;

/**
 * The result of an ads draw: the rewards received, and which slot of the pool was drawn.
 */
public class DrawReceiveTaskReward extends ReceiveTaskReward {
    private int drawRewardId;

    public int getDrawRewardId() {
        return drawRewardId;
    }

    public void setDrawRewardId(int drawRewardId) {
        this.drawRewardId = drawRewardId;
    }
}
