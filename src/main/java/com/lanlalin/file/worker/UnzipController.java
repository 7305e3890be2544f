/*
 * Task node that runs an UnzipTask through a MultiUnzipTask and starts its parent once extraction
 * completes. Status codes set here and by ExtractCallback: 2 running, 3 cancelled, 4 complete, -1
 * error.
 */
package com.lanlalin.file.worker;

import android.content.Context;

import com.lanlalin.file.base.BaseFileTask;
import com.lanlalin.file.task.UnzipTask;

public class UnzipController extends BaseFileTask {
    private Context context;
    private BaseTask task;
    private UnzipTask listener;

    public UnzipController(Context context, UnzipTask listener) {
        this.context = context;
        this.listener = listener;
    }

    final void notifyFinished() {
        if (getParent() != null)
            getParent().start();
    }

    @Override
    public void start() {
        startTask(listener);
    }

    @Override
    public void cancel() {
        if (task != null) {
            setStatus(3);
            task.cancel2();
        }
        if (getParent() != null)
            getParent().cancel();
    }


    private void startTask(UnzipTask listener) {
        // Only priority 1 starts work; otherwise task stays null, so cancel only reaches the
        // parent.
        if (listener.getPriority() == 1) {
            task = new MultiUnzipTask();
            task.execute(listener, new ExtractCallback(this, listener));
        }
    }

}
