/*
 * Base for an extraction job: execute starts the work for an UnzipTask and reports through the
 * TaskCallback, while the stored Reactive Streams subscription lets cancel2 stop a running job.
 */
package com.lanlalin.file.worker;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.task.UnzipTask;

import org.reactivestreams.Subscription;

public abstract class BaseTask {

    private Subscription subscription;

    public abstract void execute(final UnzipTask unzipTask, final TaskCallback taskCallback);

    public abstract void cancel2();

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription mSubscription) {
        this.subscription = mSubscription;
    }
}
