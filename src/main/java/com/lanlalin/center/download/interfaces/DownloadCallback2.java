package com.lanlalin.center.download.interfaces;

/**
 * Runs once a step has finished (e.g. after a failed map download was timed).
 */
public interface DownloadCallback2 {
    void call();
}
