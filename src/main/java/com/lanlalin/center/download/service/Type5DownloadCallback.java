package com.lanlalin.center.download.service;

/**
 * Jobs of a game's map.
 */
public class Type5DownloadCallback extends BaseDownloadCallback {

    public Type5DownloadCallback() {
        super(new MapDownloadTask());
    }
}
