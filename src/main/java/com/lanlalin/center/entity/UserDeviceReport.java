package com.lanlalin.center.entity;

/**
 * A device the user reports as stolen or unknown, with the email to answer to.
 */
public class UserDeviceReport {
    private String deviceId;
    private String email;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
