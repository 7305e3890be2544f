package com.lanlalin.center.download.service;

/**
 * Unzip/final-result listener handed to a download service by its client (DownloadClient).
 */
public interface IDownloadErrorListener extends DownloadErrorListener {
}
