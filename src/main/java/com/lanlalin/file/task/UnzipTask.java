/*
 * Settings for one unzip job: which archives to extract, a priority, a task limit of 1 and the
 * callback that hears the result. The setters can be chained.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.base.TaskSettings;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.UnzipInfo;

public class UnzipTask extends TaskSettings {
    private int priority = 1;
    private int maxTasks = 1;
    private UnzipInfo[] infos;
    private TaskCallback callback;

    public UnzipTask setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    public UnzipInfo[] getInfos() {
        return infos;
    }

    public int getMaxTasks() {
        return maxTasks;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Each call replaces the whole array; a single UnzipInfo arrives as an array of one.
     */
    public UnzipTask setInfos(UnzipInfo... infos) {
        this.infos = infos;
        return this;
    }

}
