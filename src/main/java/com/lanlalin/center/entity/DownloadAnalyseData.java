/*
 * Builds one analytics sample about downloads and flattens it into a string map for the event.
 * Each of the four constructors fills a different subset of fields for a different kind of sample.
 * The fields a constructor skips keep their Java defaults, null for text and 0 for numbers.
 * data2KinesisData then turns a sample into key-value pairs. It drops null text fields but always
 * writes the four numeric ones.
 */
package com.lanlalin.center.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A CDN download sample sent to analytics: the CDN, the country, success (status) or speed, the
 * file and the resource type.
 */
public class DownloadAnalyseData {
    private String cdnId;
    private String country;
    private String url;
    private String mapGameId;
    private int status;
    private int duration;
    private int resType;
    private double speed;

    public String getCdnId() {
        return cdnId;
    }

    public void setCdnId(String cdnId) {
        this.cdnId = cdnId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMapGameId() {
        return mapGameId;
    }

    public void setMapGameId(String mapGameId) {
        this.mapGameId = mapGameId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getResType() {
        return resType;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * Builds a per-CDN status sample for one URL. Speed and duration stay 0.
     */
    public DownloadAnalyseData(String cdnId, String country, int status, String url, int resType) {
        this.cdnId = cdnId;
        this.country = country;
        this.status = status;
        this.url = url;
        this.resType = resType;
    }

    /**
     * Builds a per-CDN speed sample. Status and duration stay 0, and url stays null.
     */
    public DownloadAnalyseData(String cdnId, String country, double speed, int resType) {
        this.cdnId = cdnId;
        this.country = country;
        this.speed = speed;
        this.resType = resType;
    }

    /**
     * Builds a status sample for a map or game id. CDN, country and URL stay null, and resType
     * stays 0 unless setResType is chained.
     */
    public DownloadAnalyseData(int status, String mapGameId) {
        this.status = status;
        this.mapGameId = mapGameId;
    }

    /**
     * Builds a duration sample for a map or game id. Status, speed and resType stay 0.
     */
    public DownloadAnalyseData(String mapGameId, int duration) {
        this.mapGameId = mapGameId;
        this.duration = duration;
    }

    /**
     * Returns this, so it can be chained onto a constructor, for example new
     * DownloadAnalyseData("m1", 1500).setResType(2).
     */
    public DownloadAnalyseData setResType(int resType) {
        this.resType = resType;
        return this;
    }

    /**
     * The fields as the analytics event's parameters; unset text fields are left out.
     */
    public static Map<String, String> data2KinesisData(DownloadAnalyseData data) {
        // Uses a HashMap, so key order in the result is not fixed. A null data argument throws
        // NullPointerException at the first field read.
        Map<String, String> map = new HashMap<>();
        if (data.cdnId != null) {
            map.put("cdn_id", data.cdnId);
        }
        if (data.country != null) {
            map.put("country", data.country);
        }
        if (data.url != null) {
            map.put("url", data.url);
        }
        if (data.mapGameId != null) {
            map.put("map_game_id", data.mapGameId);
        }
        // Numeric fields are always written, so unset ones appear as zeros. For example, new
        // DownloadAnalyseData(1, "m1") yields status "1", res_type "0", speed "0.0" and duration
        // "0", along with map_game_id "m1".
        map.put("status", String.valueOf(data.status));
        map.put("res_type", String.valueOf(data.resType));
        map.put("speed", String.valueOf(data.speed));
        map.put("duration", String.valueOf(data.duration));
        return map;
    }
}
