package com.lanlalin.center.download.interfaces;

import android.os.RemoteException;

import com.lanlalin.center.download.service.DownloadErrorListener;
import com.lanlalin.center.download.service.DownloadListener2;
import com.lanlalin.center.download.service.IDownloadErrorListener;
import com.lanlalin.center.download.service.IDownloadListener;
import com.lanlalin.center.download.service.IVerifyListener;
import com.lanlalin.center.download.service.VerifyListener;

/**
 * A download service: runs the job of a MergeBuilder given as JSON and reports download, verify
 * and unzip to the listeners. A service implements the form it takes its listeners in; the other
 * form hands on to it, so a retry (download or unzip again) reaches the same service.
 */
public interface DownloadCallback {

    default void download(String json, IDownloadListener downloadListener, IVerifyListener verifyListener,
                          IDownloadErrorListener errorListener) throws RemoteException {
        download(json, (DownloadListener2) downloadListener, (VerifyListener) verifyListener,
                (DownloadErrorListener) errorListener);
    }

    default void download(String json, DownloadListener2 downloadListener, VerifyListener verifyListener,
                          DownloadErrorListener errorListener) throws RemoteException {
        download(json, (IDownloadListener) downloadListener, (IVerifyListener) verifyListener,
                (IDownloadErrorListener) errorListener);
    }

    /**
     * Unzips the job's files again; the services do it by running the job again, whose download
     * finds the files in place.
     */
    default void unzip(int id, int position, String version, String json, DownloadListener2 downloadListener,
                       VerifyListener verifyListener, DownloadErrorListener errorListener) throws RemoteException {
        download(json, downloadListener, verifyListener, errorListener);
    }
}
