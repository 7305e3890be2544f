package com.lanlalin.file.entity;

/**
 * Limits of the slow-download restart: a download restarts (on the next CDN) when its rate falls
 * below allowedRate and the peak rate is more than rateMultiple times the current one, within
 * slowPeriod ms of the peak, at most reconnectCount times. Rates are bytes per millisecond. The
 * app config carries one from the server.
 */
public class DownloadConfig {
    private double allowedRate = 50.0;
    private double rateMultiple = 5.0;
    private long slowPeriod = 10000;
    private int reconnectCount = 3;
    /**
     * Milliseconds after the start before peak rates are counted.
     */
    private long startCountingTime = 3000;

    public static DownloadConfig newInstance() {
        return new DownloadConfig();
    }

    public double getAllowedRate() {
        return allowedRate;
    }

    public double getRateMultiple() {
        return rateMultiple;
    }

    public long getSlowPeriod() {
        return slowPeriod;
    }

    public int getReconnectCount() {
        return reconnectCount;
    }

    public long getStartCountingTime() {
        return startCountingTime;
    }
}
