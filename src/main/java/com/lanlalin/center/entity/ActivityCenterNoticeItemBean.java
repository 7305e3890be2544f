/*
 * Holds one activity-centre notice: a name, an image address, a description, and the site address
 * and site type used when it is opened. It implements Serializable so a notice can be passed whole
 * through Java serialization, for example inside an Android Bundle.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A notice of the activity centre: picture, title, rich-text body and where a tap leads.
 */
public class ActivityCenterNoticeItemBean implements Serializable {
    private String name;
    private String imageUrl;
    private String desc;
    private String siteUrl;
    private int siteType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }
}
