/*
 * Bridges worker events to an UnzipController and its UnzipTask: each event first records a status
 * on the controller (2 progress, 4 complete, -1 error), then forwards to the task's own callback.
 */
package com.lanlalin.file.worker;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.task.UnzipTask;

class ExtractCallback implements TaskCallback {

    final UnzipController controller;
    final UnzipTask listener;

    ExtractCallback(UnzipController controller, UnzipTask listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        controller.setStatus(4);
        listener.getCallback().onComplete();
        // The status is checked again because the listener's onComplete may change it, e.g. cancel
        // sets 3; only a still-complete controller starts its parent.
        if (controller.getStatus() == 4)
            controller.notifyFinished();
    }

    @Override
    public void onProgress(Progress progress) {
        controller.setStatus(2);
        listener.getCallback().onProgress(progress);
    }

    @Override
    public void error(Throwable throwable) {
        controller.setStatus(-1);
        listener.getCallback().error(throwable);
    }
}
