package com.lanlalin.center.entity;

/**
 * The answer to a secret-question check: whether it passed and the code for the next step.
 */
public class UserVerifyInfo {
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
