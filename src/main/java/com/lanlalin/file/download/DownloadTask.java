/*
 * Base for download back ends that keeps the current run's reactive-streams Subscription, so
 * pausing or restarting can cancel it; subclasses start, pause and delete a task's downloads.
 */
package com.lanlalin.file.download;

import com.lanlalin.file.callback.ProgressObserver;

import org.reactivestreams.Subscription;

public abstract class DownloadTask {
    private Subscription s;

    public Subscription getSubscription() {
        return s;
    }

    public void setSubscription(Subscription s) {
        this.s = s;
    }

    public abstract void startTasks(com.lanlalin.file.task.DownloadTask builder, ProgressObserver listener);

    public abstract void pause();

    public abstract void deleteTasks(com.lanlalin.file.task.DownloadTask builder);
}
