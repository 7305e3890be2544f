package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A third-party account (platform "email", "google", "facebook", ...) bound to the user.
 */
public class ThirdPartyInfo implements Serializable {

    private String platform;

    public ThirdPartyInfo() {
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
