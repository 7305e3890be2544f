/*
 * Copies one game's download state from the shared entry in DownloadInfoCenter's map, keyed by
 * game id, into a separate MaterialProgressInfo. updateAll is the only public entry; it fills the
 * download flag, then percent, progress text, finish flag and error state in that order. When the
 * map has no entry, flags become false, percent 0, and the progress text is left as it was. Each
 * step reads the map again, so one call may see values from different moments of a running
 * download.
 */
package com.lanlalin.center.download.utils;

import android.text.TextUtils;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.MaterialProgressInfo;
import com.lanlalin.common.base.app.BaseApplication;

public class MaterialProgressUpdater {

    private static void updatePercent(String gameId, MaterialProgressInfo materialProgressInfo) {
        // totalSize here comes from the entry's own total-size field, while updateProgressText
        // uses the total inside the progress object.
        MaterialProgressInfo progressInfo = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(gameId);

        long downloadedSize = 0;
        long totalSize = 0;

        if (progressInfo != null) {
            downloadedSize = progressInfo.getProgress().get().getDownloadSize();
            totalSize = progressInfo.getTotalSize().get();
        }

        int percent = 0;
        if (totalSize != 0) {
            // Integer division truncates. Downloading 512 of 2048 gives 512 * 100 / 2048 = 25,
            // shown as "25%". A total of 0 keeps the percent at 0.
            percent = (int) (downloadedSize * 100 / totalSize);
        }

        materialProgressInfo.getProgressValue().set(percent);
        materialProgressInfo.getProgressPercentStr().set(percent + "%");
    }

    private static void updateFinish(String gameId, MaterialProgressInfo materialProgressInfo) {
        updateFinishFlag(gameId, materialProgressInfo);
    }

    private static void updateErrorInfo(String gameId, MaterialProgressInfo materialProgressInfo) {
        try {
            MaterialProgressInfo progressInfo = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(gameId);
            boolean isError = false;
            String errorInfo = "";
            if (progressInfo != null) {
                isError = progressInfo.getIsError().get();
                // errorInfo is still empty at this point, so whenever the entry reports an error
                // its text is copied. Otherwise the target gets an empty text and false.
                if (isError && TextUtils.isEmpty(errorInfo)) {
                    errorInfo = progressInfo.getErrorText().get();
                }

            }

            materialProgressInfo.getErrorText().set(errorInfo);
            materialProgressInfo.getIsError().set(isError);
        } catch (Exception e) {
        }

    }

    private static void updateError(String gameId, MaterialProgressInfo materialProgressInfo) {
        updateErrorInfo(gameId, materialProgressInfo);
    }

    private static void updateFinishFlag(String gameId, MaterialProgressInfo materialProgressInfo) {
        MaterialProgressInfo progressInfo = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(gameId);
        boolean isFinish = false;

        if (progressInfo != null) {
            isFinish = progressInfo.getIsFinish().get();
        }
        materialProgressInfo.getIsFinish().set(isFinish);
    }

    private static void updateProgressText(String gameId, MaterialProgressInfo materialProgressInfo) {
            MaterialProgressInfo progressInfo = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(gameId);
            long downloadSize = 0;
            long totalSize = 0;

            if (progressInfo != null) {
                downloadSize = progressInfo.getProgress().get().getDownloadSize();
                totalSize = progressInfo.getProgress().get().getTotalSize();
            }

            String downloadText = null;
            // The text is set only when a positive total is known, so a missing entry or unknown
            // total keeps the previous progress text.
            if (totalSize > 0) {
                // The size pair is formatted by DownloadProgressHelper and inserted into the
                // base_res_downloading string resource.
                String info = DownloadProgressHelper.formatSizeRatio(downloadSize, totalSize);
                downloadText = BaseApplication.getContext().getString(R.string.base_res_downloading, info);
            }
            if (downloadText != null) {
                materialProgressInfo.getProgressText().set(downloadText);
            }
    }

    public static void updateAll(String gameId, MaterialProgressInfo materialProgressInfo) {
        updateDownloadState(gameId, materialProgressInfo);
        updatePercent(gameId, materialProgressInfo);
        updateProgressText(gameId, materialProgressInfo);
        updateFinish(gameId, materialProgressInfo);
        updateError(gameId, materialProgressInfo);
    }

    private static void updateDownloadFlag(String gameId, MaterialProgressInfo materialProgressInfo) {
        MaterialProgressInfo progressInfo = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap().get(gameId);
        boolean isDownload = false;
        if (progressInfo != null) {
            isDownload = progressInfo.getIsDownload().get();
        }

        materialProgressInfo.getIsDownload().set(isDownload);
    }

    private static void updateDownloadState(String gameId, MaterialProgressInfo materialProgressInfo) {
        updateDownloadFlag(gameId, materialProgressInfo);
    }
}
