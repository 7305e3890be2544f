/*
 * Observes the full clean that the view model hands to CacheCleaner. A failure reports the error
 * and lowers the shared restarting flag. Completion logs success, lowers the flag, records figures
 * computed from the sizes measured before the clean, and only then restarts the process.
 */
package com.lanlalin.blockymods.view.fragment.diskspace;

import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.ProcessPhoenix;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of the full clean: reports it, clears the restarting flag and restarts the app
 * through {@link ProcessPhoenix}. A failure only clears the restarting flag.
 */
class CleanAllCallback implements Observer<Long> {

    final DiskSpaceViewModel viewModel;

    CleanAllCallback(DiskSpaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {
    }

    @Override
    public void onError(Throwable e) {
        ReportDataAdapter.onError(DiskSpaceViewModel.getContext(viewModel), e);
        viewModel.restarting.set(false);
    }

    @Override
    public void onComplete() {
        ReportDataAdapter.onEvent(DiskSpaceViewModel.getContext(viewModel), "clean_all_suc");
        viewModel.restarting.set(false);
        com.lanlalin.blockymods.utils.CacheCleaner.recordCleanAction(
                4,
                DownloadProgressHelper.toMegabytes(viewModel.appCacheSize),
                "null");
        // The argument order matches the view model's updateCacheNotification (app size, game
        // cache, used space). Here it estimates the state after cleaning, so the game cache is
        // passed as 0 and the removed app cache is taken off the used space.
        com.lanlalin.blockymods.utils.CacheCleaner.recordMemory(
                DownloadProgressHelper.toMegabytes(viewModel.gameDataSize + viewModel.cacheDirSize),
                0,
                DownloadProgressHelper.toMegabytes(viewModel.usedSpaceBytes - viewModel.appCacheSize));
        // Free space is reported as grown by the removed app cache; for example, 2,000 MB free
        // plus a 300 MB cache reports about 2,300 MB.
        com.lanlalin.blockymods.utils.CacheCleaner.reportCleanResult(
                DiskSpaceViewModel.getContext(viewModel),
                DownloadProgressHelper.toMegabytes(viewModel.freeSpaceBytes + viewModel.appCacheSize));
        // The restart comes last so that the reporting and recording calls above run first.
        ProcessPhoenix.triggerRebirth(DiskSpaceViewModel.getContext(viewModel));
    }
}
