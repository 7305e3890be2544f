/*
 * Serializable answer for one engine resource type: where it is served from, its version, whether
 * an update is needed, and the file list. The fields are plain, and no logic ties needUpdate to
 * the contents of updates.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The update answer for one engine resource type (COMMON, GAME or MAP).
 */
public class AppEngineResourceUpdateResult implements Serializable {
    /**
     * Free-form string; the setter does not restrict it to particular values.
     */
    private String resourceType;
    private String cdnUrl;
    private String cdnId;
    /**
     * A long version number, 0 until set.
     */
    private long resVersion;
    private boolean needUpdate;
    /**
     * Entries are AppEngineResourceUpdateItem records; the list is stored as given and may be
     * null.
     */
    private List<AppEngineResourceUpdateItem> updates;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public String getCdnId() {
        return cdnId;
    }

    public void setCdnId(String cdnId) {
        this.cdnId = cdnId;
    }

    public long getResVersion() {
        return resVersion;
    }

    public void setResVersion(long resVersion) {
        this.resVersion = resVersion;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public List<AppEngineResourceUpdateItem> getUpdates() {
        return updates;
    }

    public void setUpdates(List<AppEngineResourceUpdateItem> updates) {
        this.updates = updates;
    }
}
