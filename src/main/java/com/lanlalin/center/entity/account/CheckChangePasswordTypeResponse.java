package com.lanlalin.center.entity.account;

/**
 * How the password change must be verified: 1 choose, 3 email, 4 phone, -1 blocked.
 */
public class CheckChangePasswordTypeResponse {
    private int verifyType;

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
