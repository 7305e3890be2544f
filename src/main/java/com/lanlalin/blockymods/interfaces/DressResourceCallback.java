package com.lanlalin.blockymods.interfaces;

/**
 * Progress of the dress resource check, download and copy into the engine folders.
 */
public interface DressResourceCallback {

    /**
     * The resource copy ended; versionCode 0 means the server gave no version or the copy failed.
     */
    void onCopyFinished(long versionCode);

    void onCheckSuccess();

    void onCheckFailed(long versionCode);

    void onNoUpdate();

    void onUnzipError(Throwable throwable);
}
