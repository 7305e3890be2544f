package com.lanlalin.center.entity.account;

/**
 * Whether an email can be bound, and how it must be verified.
 */
public class EmailBindCheckResponse {
    private int verifyType;

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
