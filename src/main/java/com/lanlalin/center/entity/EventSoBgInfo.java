/*
 * Lists the background image URLs of the current event, together with the newest version number
 * and a flag saying whether an update is needed.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The background pictures of the current event and their version.
 */
public class EventSoBgInfo {
    private List<String> images;
    /**
     * Only stored; nothing here compares it with an installed version to set needUpdate.
     */
    private int newestVersion;
    private boolean needUpdate;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getNewestVersion() {
        return newestVersion;
    }

    public void setNewestVersion(int newestVersion) {
        this.newestVersion = newestVersion;
    }

    /**
     * This boolean getter uses the get-prefix, not the is-prefix.
     */
    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
