/*
 * Names one expired dress by its id, name and icon URL. These are plain properties with no checks,
 * and the strings stay null until set.
 */
package com.lanlalin.center.entity;

/**
 * A dress that expired.
 */
public class DressExpireInfo {
    private String name;
    private String iconUrl;
    private long id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
