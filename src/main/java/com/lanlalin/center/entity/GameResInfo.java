/*
 * Describes a game resource package through plain fields: a long version number, a size, a
 * download URL, an MD5 string and a list of CDN strings.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The resource package of a game: version, size, download URL and CDNs.
 */
public class GameResInfo {
    private long resVersion;
    private long size;
    private String durl;
    /**
     * Only stored here; nothing in this class computes a hash or compares anything against it.
     */
    private String md5;
    private List<String> cdns;

    public long getResVersion() {
        return resVersion;
    }

    public void setResVersion(long resVersion) {
        this.resVersion = resVersion;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDurl() {
        return durl;
    }

    public void setDurl(String durl) {
        this.durl = durl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<String> getCdns() {
        return cdns;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * getCdns.
     */
    public void setCdns(List<String> cdns) {
        this.cdns = cdns;
    }
}
