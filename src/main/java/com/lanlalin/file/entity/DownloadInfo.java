/*
 * Mutable description of one download: source url, file name, target directory, expected size,
 * option flags, an opaque payload of type T, and a list of alternative CDNs. Every setter stores
 * its value and returns this, so an instance is built by chaining calls. The setters return the
 * raw DownloadInfo type, so after a chained call the T parameter is lost and getT on that result
 * yields Object.
 */
package com.lanlalin.file.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

import java.util.List;

/**
 * The savePath default is computed in a field initializer, so BaseApplication.getContext() is
 * called each time an instance is created, before any setter can replace the value.
 */
public class DownloadInfo<T> {

    /**
     * 网络地址
     */
    private String url = "";
    /**
     * 保存名称
     */
    private String saveName = "";
    /**
     * 保存地址(不包含文件名)
     */
    private String savePath = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext());

    /**
     * 下载的文件大小
     */
    private long size;
    /**
     * 默认不覆盖
     */
    private Boolean overwrite = false;
    /**
     * 默认关闭
     */
    private Boolean enableNotification = false;
    /**
     * 默认关闭
     */
    private Boolean autoStart = false;

    /**
     * 开启断点续传？
     */
    private Boolean rangeFlag = null;
    /**
     * 携带参数类型
     */
    private T t;
    /**
     * CDNs that serve the same file; a restart switches url to one of them.
     */
    private List<CdnConfigDetail> cdns;

    public List<CdnConfigDetail> getCdns() {
        return cdns;
    }

    public DownloadInfo setCdns(List<CdnConfigDetail> cdns) {
        this.cdns = cdns;
        return this;
    }

    public Boolean getAutoStart() {
        return autoStart;
    }

    public DownloadInfo setAutoStart(Boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public Boolean getEnableNotification() {
        return enableNotification;
    }

    public DownloadInfo setEnableNotification(Boolean enableNotification) {
        this.enableNotification = enableNotification;
        return this;
    }

    public Boolean getOverwrite() {
        return overwrite;
    }

    public DownloadInfo setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public Boolean getRangeFlag() {
        return rangeFlag;
    }

    /**
     * rangeFlag defaults to null rather than false, so readers must allow a third, unset state;
     * unboxing it to boolean while it is null throws NullPointerException.
     */
    public DownloadInfo setRangeFlag(Boolean rangeFlag) {
        this.rangeFlag = rangeFlag;
        return this;
    }

    public String getSaveName() {
        return saveName;
    }

    public DownloadInfo setSaveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public String getSavePath() {
        return savePath;
    }

    public DownloadInfo setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public long getSize() {
        return size;
    }

    public DownloadInfo setSize(long size) {
        this.size = size;
        return this;
    }

    public T getT() {
        return t;
    }

    public DownloadInfo setT(T t) {
        this.t = t;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Neither this nor the other String setters rejects null, so the empty-string defaults can be
     * replaced by null.
     */
    public DownloadInfo setUrl(String url) {
        this.url = url;
        return this;
    }

}
