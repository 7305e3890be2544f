/*
 * Plain serializable holder for one banner's title, link, image, version number, country list,
 * video id and two boolean switches. Each is read and written through its own getter and setter,
 * with no checks and no derived values.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A banner of the app (picture, link, target versions and countries), stored by BannerListConverter.
 */
public class BannerEntity implements Serializable {

    private String title;
    private String url;
    private String image;
    private int version;
    /**
     * May be null. The getter and setter pass this same list reference through, so edits made to
     * the returned list change the entity.
     */
    private List<String> countryList;
    private long videoId;
    private boolean fullScreen;
    private boolean inside;

    /**
     * Leaves every field at its default: null strings and list, 0 for version and videoId, and
     * false for both booleans.
     */
    public BannerEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<String> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<String> countryList) {
        this.countryList = countryList;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isInside() {
        return inside;
    }

    public void setInside(boolean inside) {
        this.inside = inside;
    }
}
