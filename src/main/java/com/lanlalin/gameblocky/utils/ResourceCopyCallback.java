/*
 * Callbacks for a resource copy: success, failure, low memory and progress.
 */
package com.lanlalin.gameblocky.utils;

public interface ResourceCopyCallback {

    void onCopySuccess();

    void onLowMemory();

    void onProgress(int progress, int lastProgress, int progressMax);

    void onCopyFailed();
}
