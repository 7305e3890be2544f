package com.lanlalin.center.entity;

/**
 * A region of the region list: its country, region and IP region, and the feedback link of some;
 * the other setters chain.
 */
public class RegionInfo {
    private String country;
    private String region;
    private String ip_region;
    private String feedBackUrl;

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getIp_region() {
        return ip_region;
    }

    public String getFeedBackUrl() {
        return feedBackUrl;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }

    public static RegionInfo build() {
        return new RegionInfo();
    }

    public RegionInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public RegionInfo setRegion(String region) {
        this.region = region;
        return this;
    }

    public RegionInfo setIp_region(String ip_region) {
        this.ip_region = ip_region;
        return this;
    }
}
