package com.lanlalin.center.entity;

/**
 * Where the developer community entry leads.
 */
public class DeveloperCommunityConfig {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
