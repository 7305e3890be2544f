/*
 * Maps an integer callback type to a newly created DownloadCallback, returning a fresh object on
 * every call.
 */
package com.lanlalin.center.download.service;

import com.lanlalin.center.download.interfaces.DownloadCallback;

public class ListenerFactory {
    // unknown types fall back to the default callback
    public static DownloadCallback createListener(int type) {
        BaseDownloadCallback callback;
        // Type 4 and every unlisted value both produce DefaultDownloadCallback; for example,
        // createListener(0) and createListener(7) return the same kind as createListener(4).
        switch (type) {
            case 1:
                callback = new Type1DownloadCallback();
                break;
            case 2:
                callback = new Type2DownloadCallback();
                break;
            case 3:
                callback = new Type3DownloadCallback();
                break;
            case 4:
                callback = new DefaultDownloadCallback();
                break;
            case 5:
                callback = new Type5DownloadCallback();
                break;
            case 6:
                callback = new Type6DownloadCallback();
                break;
            default:
                callback = new DefaultDownloadCallback();
                break;
        }
        return callback;
    }
}
