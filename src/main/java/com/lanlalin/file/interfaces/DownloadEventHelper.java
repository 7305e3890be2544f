package com.lanlalin.file.interfaces;

import com.lanlalin.file.entity.Progress;

/**
 * What OnDownloadListener does for the events a listener does not handle: nothing.
 */
public final class DownloadEventHelper {

    private DownloadEventHelper() {
    }

    public static void defaultOnSubscribe(OnDownloadListener listener, Throwable throwable) {
    }

    public static void defaultOnNext(OnDownloadListener listener, Progress progress) {
    }
}
