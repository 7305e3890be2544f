/*
 * Holds the result of one resource check as plain fields. It is Serializable, so Java
 * serialization can write it whole.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * Whether a resource (engine .so, dress pack) must be downloaded, and from where.
 */
public class ResCheckEntity implements Serializable {
    /**
     * version, status and needUpdate are independent fields; no method here derives the flag from
     * the version or status.
     */
    private int version;
    private int status;
    private String url;
    /**
     * The checksum is kept as text exactly as set; nothing here computes or compares it against
     * downloaded bytes.
     */
    private String md5;
    /**
     * Held as a long, so sizes past the int range fit.
     */
    private long size;
    private boolean needUpdate;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
