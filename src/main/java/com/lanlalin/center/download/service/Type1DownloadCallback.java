/*
 * Binds job type 1 to a new DressDownloadService, which receives every forwarded call.
 */
package com.lanlalin.center.download.service;

/**
 * Jobs of dress packs.
 */
public class Type1DownloadCallback extends BaseDownloadCallback {

    public Type1DownloadCallback() {
        super(new DressDownloadService());
    }
}
