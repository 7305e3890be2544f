/*
 * Serializable bean carrying an activity's id, a string named android and an int siteType, each
 * exposed through plain getters and setters with no validation.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * An activity a message or dialog links to.
 */
public class ActivityInfo implements Serializable {
    private String id;
    private String android;
    /**
     * As an int field it reads 0 until setSiteType is called.
     */
    private int siteType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }
}
