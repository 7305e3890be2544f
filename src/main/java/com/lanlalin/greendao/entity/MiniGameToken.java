/*
 * Carries a mini-game access token with its signature, timestamp, region, display and download
 * URLs, map name, and a requestId map keyed by long. Only downloadUrl and mapName have setters, so
 * this class can only read the other fields.
 */
package com.lanlalin.greendao.entity;

import java.util.Map;

public class MiniGameToken {

    private String dispUrl;
    private String downloadUrl;
    private String mapName;
    private int region;
    private Map<Long, String> requestId;
    private String signature;
    private long timestamp;
    private String token;

    public String getDispUrl() {
        return dispUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMapName() {
        return mapName;
    }

    public int getRegion() {
        return region;
    }

    /**
     * Returns the map itself, so changes made by the caller show up in this object.
     */
    public Map<Long, String> getRequestId() {
        return requestId;
    }

    public String getSignature() {
        return signature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }


    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }
}
