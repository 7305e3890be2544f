package com.lanlalin.file.base;

/**
 * One stage of a download, verify, unzip chain: process runs the stage, and when it succeeds
 * (and was not stopped from its listener) the next handler. Status: 2 running, 3 stopped, 4
 * finished, -1 failed.
 */
public abstract class BaseFileHandler {
    private BaseFileHandler nextHandler;
    private int status;

    /**
     * Appends handler at the end of the chain and returns this handler, the head to process.
     */
    public BaseFileHandler setNextHandler(BaseFileHandler handler) {
        if (nextHandler == null) {
            nextHandler = handler;
        } else {
            nextHandler.setNextHandler(handler);
        }
        return this;
    }

    public BaseFileHandler getNextHandler() {
        return nextHandler;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public abstract void process();

    /**
     * Stops this stage; the chain does not go on after it.
     */
    public void stop() {
        setStatus(3);
    }

    /**
     * Stops the stage and removes the files it wrote.
     */
    public abstract void delete();

    /**
     * Called by a stage that has succeeded: goes on with the next handler unless the listener has
     * stopped this one meanwhile.
     */
    protected void finish() {
        if (status == 4 && nextHandler != null) {
            nextHandler.process();
        }
    }
}
