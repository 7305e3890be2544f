package com.lanlalin.center.entity;

/**
 * Holds the integral needed and a status value; neither is checked or interpreted here.
 */
public class ChestIntegralReward {
    private int integralNeed;
    private int status;

    public int getIntegralNeed() {
        return integralNeed;
    }

    public void setIntegralNeed(int integralNeed) {
        this.integralNeed = integralNeed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
