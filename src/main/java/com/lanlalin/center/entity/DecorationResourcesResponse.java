/*
 * Holds the server's description of the dress resource pack: its file count and size, a hash, a
 * download URL with extra CDN hosts, a version and an update flag. This class only stores the
 * values.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The dress resource pack: whether the installed version is outdated and where the new one is.
 */
public class DecorationResourcesResponse {
    private long fileCount;
    private long fileSize;
    /**
     * Kept as given; no hash is computed or compared in this class.
     */
    private String hash;
    private String url;
    private int version;
    private boolean needUpdate;
    /**
     * Kept alongside url; this class does not choose between them. The list stays null when unset.
     */
    private List<String> cdns;

    public long getFileCount() {
        return fileCount;
    }

    public void setFileCount(long fileCount) {
        this.fileCount = fileCount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Uses the is-prefix for a boolean getter, while the setter stays setNeedUpdate.
     */
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public List<String> getCdns() {
        return cdns;
    }

    public void setCdns(List<String> cdns) {
        this.cdns = cdns;
    }
}
