package com.lanlalin.common.entity;

/**
 * Answer of the sign-in token requests: who the user is, the access token and region, and what
 * the server knows of the account (new user or device, bound third-party account, password to
 * set). The region and the hosts of the user's region come from DomainResponse.
 */
public class AuthTokenResponse extends DomainResponse {
    private long userId;
    private String accessToken;
    private String country;
    private int isNewUser;
    private int isNewDeviceNewUser;
    private boolean hasBinding;
    private boolean needSetPwdFlag;
    private long registerTime;
    private long deviceRegisterTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 1 for an account made by this sign-in.
     */
    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    /**
     * 1 for the first account made on this device.
     */
    public int getIsNewDeviceNewUser() {
        return isNewDeviceNewUser;
    }

    public void setIsNewDeviceNewUser(int isNewDeviceNewUser) {
        this.isNewDeviceNewUser = isNewDeviceNewUser;
    }

    public boolean isHasBinding() {
        return hasBinding;
    }

    public void setHasBinding(boolean hasBinding) {
        this.hasBinding = hasBinding;
    }

    public boolean isNeedSetPwdFlag() {
        return needSetPwdFlag;
    }

    public void setNeedSetPwdFlag(boolean needSetPwdFlag) {
        this.needSetPwdFlag = needSetPwdFlag;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getDeviceRegisterTime() {
        return deviceRegisterTime;
    }

    public void setDeviceRegisterTime(long deviceRegisterTime) {
        this.deviceRegisterTime = deviceRegisterTime;
    }
}
