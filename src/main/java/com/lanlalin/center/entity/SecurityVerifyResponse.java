package com.lanlalin.center.entity;

/**
 * Whether the email code was right, and the code that allows the next step.
 */
public class SecurityVerifyResponse {
    private boolean flag;
    private String authCode;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
