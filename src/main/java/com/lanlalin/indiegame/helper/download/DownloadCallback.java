package com.lanlalin.indiegame.helper.download;

import com.lanlalin.indiegame.entity.DownloadProgress;

/**
 * What a download reports while it runs and when it ends.
 */
public interface DownloadCallback {
    void onProgress(DownloadProgress progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();

    void onError();
}
