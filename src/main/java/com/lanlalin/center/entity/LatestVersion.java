/*
 * Holds the server's latest-version answer as Serializable plain fields: int version codes and
 * thresholds, several URLs, prompt texts, a list of version names, and a map of download info
 * keyed by string. Apart from getContent(boolean), which picks the prompt text, no method here
 * compares version codes or decides on an update; that is left to the code reading these fields.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The newest app version and the update rules: status 1 forces the update, as does a version code
 * below smallerThanVersion, inside [forceUpdateMinVersionCode, forceUpdateMaxVersionCode] or a
 * version name in needTobeForceUpdateVersions.
 */
public class LatestVersion implements Serializable {
    /**
     * The int fields default to 0 when they are not set.
     */
    private int status;
    private int newVersionCode;
    private int smallerThanVersion;
    private int forceUpdateMinVersionCode;
    private int forceUpdateMaxVersionCode;
    /**
     * checkOpenGLVersion2 is an int rather than a boolean, and this class never interprets it.
     */
    private int checkOpenGLVersion2;
    private String url;
    private String apkUrl;
    private String picUrl;
    private String content;
    private String forceContent;
    /**
     * Both collections are stored by reference and are null if never set, so check them before
     * iterating.
     */
    private List<String> needTobeForceUpdateVersions;
    private Map<String, DownInfo> downInfoMap;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(int newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public int getSmallerThanVersion() {
        return smallerThanVersion;
    }

    public void setSmallerThanVersion(int smallerThanVersion) {
        this.smallerThanVersion = smallerThanVersion;
    }

    public int getForceUpdateMinVersionCode() {
        return forceUpdateMinVersionCode;
    }

    public void setForceUpdateMinVersionCode(int forceUpdateMinVersionCode) {
        this.forceUpdateMinVersionCode = forceUpdateMinVersionCode;
    }

    public int getForceUpdateMaxVersionCode() {
        return forceUpdateMaxVersionCode;
    }

    public void setForceUpdateMaxVersionCode(int forceUpdateMaxVersionCode) {
        this.forceUpdateMaxVersionCode = forceUpdateMaxVersionCode;
    }

    public int getCheckOpenGLVersion2() {
        return checkOpenGLVersion2;
    }

    public void setCheckOpenGLVersion2(int checkOpenGLVersion2) {
        this.checkOpenGLVersion2 = checkOpenGLVersion2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForceContent() {
        return forceContent;
    }

    public void setForceContent(String forceContent) {
        this.forceContent = forceContent;
    }

    public List<String> getNeedTobeForceUpdateVersions() {
        return needTobeForceUpdateVersions;
    }

    public void setNeedTobeForceUpdateVersions(List<String> needTobeForceUpdateVersions) {
        this.needTobeForceUpdateVersions = needTobeForceUpdateVersions;
    }

    public Map<String, DownInfo> getDownInfoMap() {
        return downInfoMap;
    }

    public void setDownInfoMap(Map<String, DownInfo> downInfoMap) {
        this.downInfoMap = downInfoMap;
    }

    /**
     * The text of the forced prompt when force is set, else the text of the optional one.
     */
    public String getContent(boolean force) {
        // Falls back to content when forceContent is null, so a forced prompt still has text. With
        // force true and forceContent "A" the result is "A"; with force true and forceContent null
        // it is content; with force false it is always content.
        return force && forceContent != null ? forceContent : content;
    }
}
