package com.lanlalin.center.download.service;

/**
 * Jobs of a game's own resources.
 */
public class Type3DownloadCallback extends BaseDownloadCallback {

    public Type3DownloadCallback() {
        super(new GameDownloadService());
    }
}
