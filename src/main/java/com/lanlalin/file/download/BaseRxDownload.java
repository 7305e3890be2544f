package com.lanlalin.file.download;

import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.interfaces.OnDownloadListener;

import org.reactivestreams.Subscription;

/**
 * A download engine behind DownloadHandler. The running download's subscription is kept here so
 * stop can cancel it.
 */
public abstract class BaseRxDownload {
    private Subscription subscription;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public abstract void start(DownloadBuilder builder, OnDownloadListener listener);

    public abstract void stop();

    /**
     * Removes the builder's downloads and their files.
     */
    public abstract void delete(DownloadBuilder builder);

    /**
     * Removes every download the engine has recorded, with its files.
     */
    public abstract void deleteAll();

    public abstract String[] getAllMission();
}
