/*
 * Serializable banner entry holding an image, title, package name and URL as strings with plain
 * accessors; nothing checks that they are present or well formed.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A banner of the more-games dialog: picture, title and the package it advertises.
 */
public class BannerInfo implements Serializable {
    private String image;
    private String title;
    private String packageName;
    /**
     * Independent of packageName; both are stored separately and either may be null.
     */
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
