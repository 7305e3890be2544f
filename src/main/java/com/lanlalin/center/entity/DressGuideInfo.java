/*
 * Pairs an int status with the URL of a guide. These are plain properties, and no status value is
 * checked here.
 */
package com.lanlalin.center.entity;

/**
 * Whether and which dress guide is shown.
 */
public class DressGuideInfo {
    private int status;
    private String guideUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }
}
