/*
 * Holds the display name and picture URL of one activity-centre preview entry as a serializable
 * bean with plain getters and setters.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * An entry of the activity-centre preview list.
 */
public class ActivityCenterPreviewItemBean implements Serializable {
    private String name;
    private String picUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
