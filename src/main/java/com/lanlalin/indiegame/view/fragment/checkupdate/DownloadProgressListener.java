/*
 * Copies download progress into the CheckUpdateViewModel's observable fields. When the download
 * finishes, it fills the bar to 100 and shows a one-button dialog whose action restarts the app.
 * Only the error callback changes the status text; failure, pause and cancel leave the fields as
 * they were.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Intent;
import android.os.Process;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.DownloadProgress;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.download.DownloadCallback;

class DownloadProgressListener implements DownloadCallback {
    final CheckUpdateViewModel viewModel;

    DownloadProgressListener(CheckUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProgress(DownloadProgress downloadProgress) {
        // Sizes are cast to int for the progress fields, and the percentage text comes from the
        // progress object rather than from the two sizes.
        viewModel.totalSize.set((int) downloadProgress.getTotalSize());
        viewModel.currentSize.set((int) downloadProgress.getCurrentSize());
        viewModel.progressText.set(downloadProgress.getProgress() + "%");
    }

    @Override
    public void onSuccess() {
        // Total and current are both set to 100, so the bar reads full whatever byte counts were
        // last reported.
        viewModel.totalSize.set(100);
        viewModel.currentSize.set(100);
        viewModel.progressText.set("100%");
        DialogManager.getInstance().showOneButtonWithTexts(

                viewModel.activity,
                viewModel.activity.getString(R.string.checking_so_update_success),
                null,
                viewModel.activity.getString(R.string.restart),
                () -> {
                    // The launch intent is started in a new task before the current process is
                    // killed, so the app comes back in a fresh process. If the package has no
                    // launch intent, nothing happens and the process keeps running.
                    Intent intent = viewModel.activity.getPackageManager().getLaunchIntentForPackage(viewModel.activity.getPackageName());

                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        viewModel.activity.startActivity(intent);
                        Process.killProcess(Process.myPid());
                    }
                }
        );
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onError() {
        viewModel.statusText.set(viewModel.activity.getString(R.string.checking_so_update_fail));

    }
}
