package com.lanlalin.center.download.service;

/**
 * Jobs of the common (engine) resources, and jobs of unknown type.
 */
public class DefaultDownloadCallback extends BaseDownloadCallback {

    public DefaultDownloadCallback() {
        super(new CommonGameDownloadService());
    }
}
