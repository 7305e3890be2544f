/*
 * Progress observer for the download step, which logs completion, errors and the downloaded size
 * on each progress update.
 */
package com.lanlalin.file.activity;

import android.util.Log;

import com.lanlalin.file.callback.ProgressObserver;
import com.lanlalin.file.entity.Progress;

class DownloadListener implements ProgressObserver{
    final DownloadActivity activity;

    DownloadListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Progress progress) {
        Log.d("testDownload","onComplete");
    }

    @Override
    public void onError(Throwable throwable) {

        Log.d("testDownload","onError");
    }

    @Override
    public void onNext(Progress progress) {
        // downloadSizeStr gives the size already downloaded as text, logged once for each progress
        // event.
        Log.d("testDownload Progress",progress.downloadSizeStr());
    }
}
