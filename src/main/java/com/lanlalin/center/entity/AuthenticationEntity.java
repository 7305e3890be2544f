/*
 * Plain bean bundling a name, card id, device id and signature for a real-name check request; each
 * string is stored and returned unchanged.
 */
package com.lanlalin.center.entity;

/**
 * Identity card data of the real-name check, and the device that sends it.
 */
public class AuthenticationEntity {
    private String name;
    private String cardId;
    private String deviceId;
    /**
     * Held as given; this class neither computes nor verifies it.
     */
    private String signature;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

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
