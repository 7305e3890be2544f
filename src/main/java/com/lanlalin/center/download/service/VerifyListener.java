package com.lanlalin.center.download.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.lanlalin.file.entity.Progress;

/**
 * Verify results of a download job: onComplete when the files match their digests, onError with
 * the reason.
 */
public interface VerifyListener extends IInterface {
    void onError(String errorMsg) throws RemoteException;

    void onNext(Progress progress) throws RemoteException;

    void onComplete(Progress progress) throws RemoteException;
}
