/*
 * Forwards every job of one type to the service object chosen by its subclass; the subclass only
 * picks that service.
 */
package com.lanlalin.center.download.service;

import android.os.RemoteException;

import com.lanlalin.center.download.interfaces.DownloadCallback;

/**
 * The download callback of one job type: hands the job to the service of that type.
 */
public abstract class BaseDownloadCallback implements DownloadCallback {
    protected final DownloadCallback service;

    protected BaseDownloadCallback(DownloadCallback service) {
        this.service = service;
    }

    /**
     * Both overloads override the interface defaults and pass the listeners on unchanged, so the
     * service itself decides which listener form it implements.
     */
    @Override
    public void download(String json, IDownloadListener downloadListener, IVerifyListener verifyListener,
                         IDownloadErrorListener errorListener) throws RemoteException {
        service.download(json, downloadListener, verifyListener, errorListener);
    }

    @Override
    public void download(String json, DownloadListener2 downloadListener, VerifyListener verifyListener,
                         DownloadErrorListener errorListener) throws RemoteException {
        service.download(json, downloadListener, verifyListener, errorListener);
    }
}
