package com.lanlalin.center.entity;

/**
 * The preview picture of a dress.
 */
public class DressPreviewPic {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
