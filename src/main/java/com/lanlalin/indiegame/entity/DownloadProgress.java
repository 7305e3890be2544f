package com.lanlalin.indiegame.entity;

/**
 * How far a download has come: bytes so far, bytes in all, and the percent.
 */
public class DownloadProgress {

    private final long currentSize;
    private final long totalSize;

    public DownloadProgress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getProgress() {
        return totalSize <= 0 ? 0 : (int) (currentSize * 100 / totalSize);
    }
}
