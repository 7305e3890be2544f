/*
 * Holds a user id with played and signed-in flags as a mutable bean; UserGameRecordInfoDao stores
 * userId as the row's primary key and each flag as 1 or 0.
 */
package com.lanlalin.greendao.entity;

/**
 * Per-user game record flags, kept by UserGameRecordCache.
 */
public class UserGameRecordInfo {

    private long userId;
    private boolean isPlayed;
    private boolean isSignIn;

    /**
     * Leaves userId at 0 and both flags false.
     */
    public UserGameRecordInfo() {
    }

    public UserGameRecordInfo(long userId, boolean isPlayed, boolean isSignIn) {
        this.userId = userId;
        this.isPlayed = isPlayed;
        this.isSignIn = isSignIn;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    public boolean getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }
}
