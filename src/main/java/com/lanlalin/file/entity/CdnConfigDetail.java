package com.lanlalin.file.entity;

import java.io.Serializable;

/**
 * One CDN that serves a resource: the full url on it, its bare host (cdnUrl) and its id.
 */
public class CdnConfigDetail implements Serializable {
    private String cdnId;
    private String cdnUrl;
    private String url;

    public String getCdnId() {
        return cdnId;
    }

    public void setCdnId(String cdnId) {
        this.cdnId = cdnId;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
