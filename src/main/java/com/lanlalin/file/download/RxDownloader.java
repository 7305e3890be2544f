package com.lanlalin.file.download;

import com.lanlalin.file.base.BaseFileTask;
import com.lanlalin.file.task.DownloadTask;

/**
 * The download step of a BaseFileTask chain: runs the task's downloads with RxDownload 4 (tag
 * "RxDownload4") or RxDownload 3 (any other tag) and starts the next step when they are complete.
 */
public class RxDownloader extends BaseFileTask {
    private final DownloadTask task;
    private final com.lanlalin.file.download.DownloadTask downloader;

    public RxDownloader(DownloadTask task) {
        this.task = task;
        downloader = "RxDownload4".equals(task.getTag()) ? new Rx4DownloadTask() : new Rx3DownloadTask();
    }

    void setState(int state) {
        setStatus(state);
    }

    int getState() {
        return getStatus();
    }

    /**
     * Starts the next step.
     */
    void finish() {
        if (getParent() != null) {
            getParent().start();
        }
    }

    @Override
    public void start() {
        setState(2);
        downloader.startTasks(task, downloader instanceof Rx4DownloadTask
                ? new TaskStateListener(this, task) : new LegacyTaskStateListener(this, task));
    }

    @Override
    public void stop() {
        super.stop();
        downloader.pause();
    }

    /**
     * Stops the downloads, deletes them with their files and cancels the following steps.
     */
    @Override
    public void cancel() {
        setState(3);
        downloader.pause();
        downloader.deleteTasks(task);
        if (getParent() != null) {
            getParent().cancel();
        }
    }
}
