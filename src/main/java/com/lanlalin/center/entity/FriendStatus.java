/*
 * Carries three int counts of the user through plain getters and setters; each count is stored
 * independently, and the class never compares them.
 */
package com.lanlalin.center.entity;

/**
 * Friend and family counts of the user.
 */
public class FriendStatus {
    /**
     * All three counts default to 0 when they are not set.
     */
    private int curFriendCount;
    private int maxFriendCount;
    private int familyCount;

    public int getCurFriendCount() {
        return curFriendCount;
    }

    public void setCurFriendCount(int curFriendCount) {
        this.curFriendCount = curFriendCount;
    }

    public int getMaxFriendCount() {
        return maxFriendCount;
    }

    public void setMaxFriendCount(int maxFriendCount) {
        this.maxFriendCount = maxFriendCount;
    }

    public int getFamilyCount() {
        return familyCount;
    }

    public void setFamilyCount(int familyCount) {
        this.familyCount = familyCount;
    }
}
