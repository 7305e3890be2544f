/*
 * Completion callback for the verify step, which logs a line when the check succeeds or fails.
 */
package com.lanlalin.file.activity;

import android.util.Log;

import com.lanlalin.file.callback.CompletionCallback;

class VerifyListener implements CompletionCallback {
    final DownloadActivity activity;

    VerifyListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Log.d("VerifyHandler","success");
    }

    @Override
    public void error(Throwable errorMsg) {
        Log.d("VerifyHandler","error");
    }


}
