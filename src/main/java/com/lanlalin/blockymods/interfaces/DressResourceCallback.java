package com.lanlalin.blockymods.interfaces;

/**
 * Progress of the dress resource check, download and copy into the engine folders.
 */
public interface DressResourceCallback {

    /**
     * The resources were copied; versionCode 0 means the server gave no version.
     */
    void onCopyFinished(long versionCode);

    void onCheckSuccess();

    void onCheckFailed(long versionCode);

    void onNoUpdate();

    void onUnzipError(Throwable throwable);
}
