package com.lanlalin.center.entity;

/**
 * The device id and app signature sent at start.
 */
public class DeviceIdEntity {
    private String deviceId;
    private String signature;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
