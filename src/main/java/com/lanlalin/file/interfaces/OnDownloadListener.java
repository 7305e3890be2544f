package com.lanlalin.file.interfaces;

import com.lanlalin.file.entity.Progress;

/**
 * Download events of a DownloadHandler. onSubscribe comes once, with the error when the download
 * failed before its first progress, otherwise with null. Every event does nothing unless
 * overridden.
 */
public interface OnDownloadListener {

    default void onSubscribe(Throwable throwable) {
        DownloadEventHelper.defaultOnSubscribe(this, throwable);
    }

    default void onNext(Progress progress) {
        DownloadEventHelper.defaultOnNext(this, progress);
    }

    default void onError(Throwable throwable) {
    }

    default void onComplete(Progress progress) {
    }
}
