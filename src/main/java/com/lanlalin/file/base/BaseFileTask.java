package com.lanlalin.file.base;

/**
 * One step (download, verify or unzip) of a chain built with add: when a step has finished it
 * starts the step added to it, kept as its parent. Status: 2 running, 3 stopped, 4 finished, -1
 * failed.
 */
public abstract class BaseFileTask {
    private BaseFileTask parent;
    private int status;

    /**
     * Runs task after this step (after the last step already added). Returns this step.
     */
    public BaseFileTask add(BaseFileTask task) {
        if (parent == null) {
            parent = task;
        } else {
            parent.add(task);
        }
        return this;
    }

    public BaseFileTask getParent() {
        return parent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public abstract void start();

    /**
     * Stops this step and every step after it.
     */
    public abstract void cancel();

    /**
     * A stopped step does not start the next one when its work ends.
     */
    public void stop() {
        setStatus(3);
    }
}
