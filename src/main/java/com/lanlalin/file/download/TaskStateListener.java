/*
 * Forwards download events to the task's callback after storing a numeric state on the manager for
 * each: 2 for progress, 4 on completion and -1 on error.
 */
package com.lanlalin.file.download;

import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.task.DownloadTask;

class TaskStateListener implements ProgressObserver {

    final DownloadTask task;
    final RxDownloader manager;

    TaskStateListener(RxDownloader manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onComplete(Progress progress) {
        // 4: finished
        manager.setState(4);
        task.getCallback().onComplete(progress);
        // Because the callback runs before this check, finish() is called only if the state the
        // callback leaves behind is still 4.
        if (manager.getState() == 4) {
            manager.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // -1: failed
        manager.setState(-1);
        task.getCallback().onError(throwable);
    }

    @Override
    public void onNext(Progress progress) {
        // 2: downloading
        manager.setState(2);
        task.getCallback().onNext(progress);
    }

}
