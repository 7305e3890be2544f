package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * Why and until when an account or device is blocked (code 17 answers carry it as JSON).
 */
public class BlockAccountResult implements Serializable {
    private String reason;
    private String blockTime;
    private long userId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
