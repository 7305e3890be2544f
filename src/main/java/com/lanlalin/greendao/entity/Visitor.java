package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A visitor account handed out by the server for a device.
 */
public class Visitor implements Serializable {

    private long userId;
    private String token;

    public Visitor() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
