/*
 * Observes the game cache measurement started by CacheListCallback. Errors are reported, emitted
 * values are ignored, and on completion the value left in the shared size field is copied into the
 * view model's gameCacheSize.
 */
package com.lanlalin.blockymods.view.fragment.diskspace;

import com.lanlalin.common.interfaces.ReportDataAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Copies the measured game cache size into the view model once measuring completes.
 */
class CacheSizeCallback implements Observer<Long> {
    final CacheListCallback listCallback;

    CacheSizeCallback(CacheListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {
    }

    @Override
    public void onError(Throwable e) {
        ReportDataAdapter.onError(DiskSpaceViewModel.getContext(listCallback.viewModel), e);
    }

    @Override
    public void onComplete() {
        // The raw field is read back and unboxed to long, so the view model sees the figure the
        // measuring call wrote into it.
        listCallback.viewModel.gameCacheSize = (long) listCallback.sizeField.get();
    }
}
