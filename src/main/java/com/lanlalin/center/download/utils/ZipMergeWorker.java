/*
 * Runnable that carries the arguments for one merge job and, when run, passes them unchanged to
 * ZipMerger.runMergeTask, so the job can be handed to a thread or executor. The cancel flag, byte
 * counter, progress map and latch are the same objects the creator holds, so the creator can watch
 * or cancel jobs and wait on the latch while they run.
 */
package com.lanlalin.center.download.utils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipFile;

public final class ZipMergeWorker implements Runnable {
    public final ZipMerger merger;
    public final String resultKey;
    public final ZipFile sourceZip;
    public final Map progressMap;
    public final ZipFile targetZip;
    public final AtomicBoolean cancelled;
    public final AtomicLong byteCounter;
    public final CountDownLatch doneLatch;

    public ZipMergeWorker(ZipMerger merger, String resultKey,
                          ZipFile sourceZip, Map progressMap,
                          ZipFile targetZip, AtomicBoolean cancelled,
                          AtomicLong byteCounter, CountDownLatch doneLatch) {
        this.merger = merger;
        this.resultKey = resultKey;
        this.sourceZip = sourceZip;
        this.progressMap = progressMap;
        this.targetZip = targetZip;
        this.cancelled = cancelled;
        this.byteCounter = byteCounter;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void run() {
        ZipMerger.runMergeTask(merger, resultKey, sourceZip, progressMap,
                targetZip, cancelled, byteCounter, doneLatch);
    }
}
