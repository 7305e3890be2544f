/*
 * Settings for one download job: the tag, task limit, callback thread mode, an optional config,
 * the items to fetch and the progress observer. The setters return this so the calls can be
 * chained, and the getters let the downloader read it all back.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.entity.DownloadConfig;
import com.lanlalin.file.base.TaskSettings;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.entity.DownloadInfo;

public class DownloadTask extends TaskSettings {
    private String tag = "RxDownload4";
    private int maxTasks = 2;
    /**
     * 1: callbacks on the main thread; 2: on an io thread.
     */
    private int mode = 1;
    private DownloadConfig config;
    /**
     * One DownloadInfo per file; set as a whole through setInfos.
     */
    private DownloadInfo[] infos;
    private ProgressObserver callback;

    public DownloadConfig getConfig() {
        return config;
    }

    public ProgressObserver getCallback() {
        return callback;
    }

    public String getTag() {
        return tag;
    }

    public DownloadInfo[] getInfos() {
        return infos;
    }

    public int getMaxTasks() {
        return maxTasks;
    }

    public int getMode() {
        return mode;
    }

    public DownloadTask setCallback(ProgressObserver callback) {
        this.callback = callback;
        return this;
    }

    public DownloadTask setConfig(DownloadConfig config) {
        this.config = config;
        return this;
    }

    /**
     * The varargs array replaces any earlier value, so a second call keeps only the last set of
     * items.
     */
    public DownloadTask setInfos(DownloadInfo... infos) {
        this.infos = infos;
        return this;
    }



}
