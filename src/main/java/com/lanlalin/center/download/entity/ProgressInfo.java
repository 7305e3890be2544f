/*
 * Holds the observable state of one download for data-bound views: running, failed and finished
 * flags, the percent and its texts, an error text, the engine keys and the latest Progress.
 * Callers change the state by setting the fields, and ObservableField notifies the bound views on
 * each change.
 */
package com.lanlalin.center.download.entity;

import androidx.databinding.ObservableField;

import com.lanlalin.file.entity.Progress;

/**
 * Observable state of one download (a game, its map, the common resources, a dress pack or a
 * material), bound by the download views: whether it runs, has failed or finished, the percent
 * and the texts shown, and the latest Progress of the file handler.
 */
public class ProgressInfo {
    /**
     * Every field is a final ObservableField, so views bind once to the same object and see
     * changes made through set. The getters hand out the field itself, not its value.
     */
    private final ObservableField<Boolean> isDownload = new ObservableField<>(false);
    private final ObservableField<Boolean> isError = new ObservableField<>(false);
    private final ObservableField<Boolean> isFinish = new ObservableField<>(false);
    /**
     * isAnimEnd alone starts true; every other flag starts false, numbers start at zero and texts
     * start empty.
     */
    private final ObservableField<Boolean> isAnimEnd = new ObservableField<>(true);
    private final ObservableField<Integer> progressValue = new ObservableField<>(0);
    private final ObservableField<String> progressText = new ObservableField<>("");
    private final ObservableField<String> progressPercentStr = new ObservableField<>("");
    private final ObservableField<String> errorText = new ObservableField<>("");
    /**
     * The engine keys (startParams, isNewEngine, isUgc) are filled from the game by
     * DownloadInfoCenter.createTotalGameProgressInfo for a game's total state.
     */
    private final ObservableField<String> startParams = new ObservableField<>("");
    private final ObservableField<Integer> isNewEngine = new ObservableField<>(0);
    private final ObservableField<Integer> isUgc = new ObservableField<>(0);
    private final ObservableField<Long> totalSize = new ObservableField<>(0L);
    /**
     * Starts with a new Progress, so get() is non-null from the beginning; the DownloadClient
     * Bridge replaces it on each download step of an engine job.
     */
    private final ObservableField<Progress> progress = new ObservableField<>(new Progress());

    public ObservableField<Boolean> getIsDownload() {
        return isDownload;
    }

    public ObservableField<Boolean> getIsError() {
        return isError;
    }

    public ObservableField<Boolean> getIsFinish() {
        return isFinish;
    }

    public ObservableField<Boolean> getIsAnimEnd() {
        return isAnimEnd;
    }

    public ObservableField<Integer> getProgressValue() {
        return progressValue;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public ObservableField<String> getProgressPercentStr() {
        return progressPercentStr;
    }

    public ObservableField<String> getErrorText() {
        return errorText;
    }

    public ObservableField<String> getStartParams() {
        return startParams;
    }

    public ObservableField<Integer> getIsNewEngine() {
        return isNewEngine;
    }

    public ObservableField<Integer> getIsUgc() {
        return isUgc;
    }

    public ObservableField<Long> getTotalSize() {
        return totalSize;
    }

    public ObservableField<Progress> getProgress() {
        return progress;
    }
}
