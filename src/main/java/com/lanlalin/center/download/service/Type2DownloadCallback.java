package com.lanlalin.center.download.service;

/**
 * Jobs of the common game resources.
 */
public class Type2DownloadCallback extends BaseDownloadCallback {

    public Type2DownloadCallback() {
        super(new CommonGameDownloadService());
    }
}
