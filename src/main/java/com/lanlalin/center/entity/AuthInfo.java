/*
 * Holds a token, device id and sign string together as a plain bean with getters and setters;
 * nothing is generated or checked here.
 */
package com.lanlalin.center.entity;

/**
 * Credentials handed to a web page through the JS bridge.
 */
public class AuthInfo {
    private String token;
    private String deviceId;
    private String sign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
