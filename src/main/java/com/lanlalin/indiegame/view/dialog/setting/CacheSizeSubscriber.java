package com.lanlalin.indiegame.view.dialog.setting;

import rx.Subscriber;

/**
 * Adds a cache's size to what clearing the caches frees (SettingDialog.clearTime).
 */
class CacheSizeSubscriber extends Subscriber<Long> {

    final SettingDialog dialog;

    CacheSizeSubscriber(SettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(Long size) {
        dialog.clearTime += size;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
