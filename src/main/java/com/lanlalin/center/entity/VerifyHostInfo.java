package com.lanlalin.center.entity;

/**
 * The page that asks for a code check (JSON handed to the dialog).
 */
public class VerifyHostInfo {
    private long userId;
    private String scene;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
