/*
 * Receives extraction progress and forwards it to a TaskCallback, per archive or summed over all
 * archives, and cancels the stored subscription when the stream ends.
 */
package com.lanlalin.file.worker;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.task.UnzipTask;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class ProgressSubscriber implements Subscriber<Progress> {

    private Progress total;
    final UnzipTask observer;
    final MultiUnzipTask task;
    final TaskCallback callback;

    ProgressSubscriber(MultiUnzipTask task, UnzipTask observer, TaskCallback callback) {
        this.task = task;
        this.observer = observer;
        this.callback = callback;
        this.total = new Progress();
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Stored first so cancel2 can reach it; the request is then unbounded.
        task.setSubscription(s);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Progress e) {
        // With max tasks 2, each archive's latest progress is kept by name and the sums are
        // reported, e.g. a at 3 of 10 and b at 5 of 20 give 8 of 30. The same total object is
        // reused, and two infos with the same zip name share one entry.
        if (observer.getMaxTasks() == 2) {
            task.progressMap.put(e.getName(), e);
            long totalCountProgress = 0, downloadedProgress = 0;
            for (Progress progress : task.progressMap.values()) {
                totalCountProgress += progress.getTotalSize();
                downloadedProgress += progress.getDownloadSize();
            }
            total.setSize(downloadedProgress, totalCountProgress);
            callback.onProgress(total);
        } else {
            callback.onProgress(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        task.cancel2();
        callback.error(t);
    }

    @Override
    public void onComplete() {
        task.cancel2();
        callback.onComplete();
    }
}
