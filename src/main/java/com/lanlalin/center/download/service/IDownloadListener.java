package com.lanlalin.center.download.service;

/**
 * Download listener handed to a download service by its client (DownloadClient).
 */
public interface IDownloadListener extends DownloadListener2 {
}
