package com.lanlalin.file.builder;

import com.lanlalin.file.entity.DownloadConfig;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.interfaces.OnDownloadListener;

/**
 * Files to download and the listener, for a DownloadHandler. It travels as JSON to the download
 * service, which sets its own listener, so the listener is not serialized.
 */
public class DownloadBuilder {
    private DownloadInfo[] info;
    private transient OnDownloadListener downloadListener;
    /**
     * 2: callbacks on the global executor; any other value: on the main thread.
     */
    private int schedulerRet = 2;
    /**
     * 2: all files at once; any other value: one after another.
     */
    private int schedulerRule = 2;
    private DownloadConfig downloadConfig;

    public DownloadBuilder setInfo(DownloadInfo... info) {
        this.info = info;
        return this;
    }

    public DownloadInfo[] getInfo() {
        return info;
    }

    public DownloadBuilder setDownloadListener(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public OnDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public DownloadBuilder setSchedulerRet(int schedulerRet) {
        this.schedulerRet = schedulerRet;
        return this;
    }

    public int getSchedulerRet() {
        return schedulerRet;
    }

    public int getSchedulerRule() {
        return schedulerRule;
    }

    public DownloadBuilder setDownloadConfig(DownloadConfig downloadConfig) {
        this.downloadConfig = downloadConfig;
        return this;
    }

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }
}
