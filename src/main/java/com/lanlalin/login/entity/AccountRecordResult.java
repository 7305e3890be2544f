package com.lanlalin.login.entity;

/**
 * The last sign-in of this account from elsewhere (GET /user/api/v1/user/login/change/record):
 * when, from which app type, and for type 2 (signed in through another app's grant) that app.
 */
public class AccountRecordResult {
    private String appType;
    private String loginTime;
    private int type;
    private String grantLoginApp;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getType() {
        return type;
    }

    public String getGrantLoginApp() {
        return grantLoginApp;
    }
}
