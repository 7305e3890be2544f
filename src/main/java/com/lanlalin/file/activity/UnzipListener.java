/*
 * Callback for the unzip step that logs success, errors, and the ratio of the extracted size to
 * the total size on each progress report.
 */
package com.lanlalin.file.activity;

import android.util.Log;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.Progress;

class UnzipListener implements TaskCallback {
    final DownloadActivity activity;

    UnzipListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Log.d("UnzipHandler","success");
    }

    @Override
    public void error(Throwable errorMsg) {
        Log.d("UnzipHandler","error");
    }

    @Override
    public void onProgress(Progress progress) {
        // A total of zero is skipped so the ratio below never divides by zero.
        if (progress.getTotalSize()==0){
            return;
        }
        Log.d("UnzipHandler", "" + progress.getDownloadSize()/progress.getTotalSize());
    }

}
