/*
 * Callback for extraction workers: per-file progress updates, then either completion or an error.
 */
package com.lanlalin.file.callback;

import com.lanlalin.file.entity.Progress;

public interface TaskCallback extends Callback {

    void onComplete();

    void onProgress(Progress progress);

    void error(Throwable throwable);
}
