package com.lanlalin.center.download.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

/**
 * The last stage of a download job (unzip): onNext while it runs, onComplete when the resources
 * are in place, onError with the reason when the job failed for good.
 */
public interface DownloadErrorListener extends IInterface {
    void onNext(Progress progress) throws RemoteException;

    void onError(String errorMsg) throws RemoteException;

    void onComplete(Progress progress) throws RemoteException;
}
