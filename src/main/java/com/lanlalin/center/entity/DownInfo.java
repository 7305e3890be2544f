package com.lanlalin.center.entity;

/**
 * Where an app package (by name) can be downloaded, and whether it must be.
 */
public class DownInfo {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
