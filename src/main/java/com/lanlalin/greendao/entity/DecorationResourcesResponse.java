/*
 * Plain mutable holder for decoration resource fields: file count, file size, hash, update flag,
 * URL and version. It has no logic beyond getters and setters. With no constructor, each field
 * keeps its Java default (0, false or null) until its setter runs.
 */
package com.lanlalin.greendao.entity;

public class DecorationResourcesResponse {
    private long fileCount;

    private long fileSize;

    private String hash;

    /**
     * Read through isNeedUpdate rather than a get-prefixed getter, as the boolean bean convention
     * expects.
     */
    private boolean needUpdate;

    private String url;

    private int version;

    public long getFileCount() {
        return fileCount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setFileCount(long fileCount) {
        this.fileCount = fileCount;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
