/*
 * Serializable record of one downloadable file: its type, URL, MD5 digest, size and a list of
 * alternative CDN hosts.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One file of an engine resource update.
 */
public class AppEngineResourceUpdateItem implements Serializable {
    private String type;
    private String url;
    /**
     * Kept as a string as delivered; this class does not compute or compare the digest.
     */
    private String md5;
    private long fileSize;
    /**
     * Held by reference: the setter stores the given list, and the getter returns null when none
     * was set.
     */
    private List<String> cdns;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public List<String> getCdns() {
        return cdns;
    }

    public void setCdns(List<String> cdns) {
        this.cdns = cdns;
    }
}
