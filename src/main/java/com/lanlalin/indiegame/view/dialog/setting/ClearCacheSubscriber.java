/*
 * Shows the outcome of SettingDialog's cache clearing: a success tip with the dialog's clearTime
 * appended when the work completes, or a failure tip on error. It reads the context and clearTime
 * from the dialog it holds, and ignores emitted items.
 */
package com.lanlalin.indiegame.view.dialog.setting;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

import rx.Subscriber;

class ClearCacheSubscriber extends Subscriber<Object> {
    final SettingDialog dialog;

    ClearCacheSubscriber(SettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
        TipToast.showSuccessTip(dialog.context, dialog.context.getString(R.string.clear_cache_success) + dialog.clearTime);
    }

    @Override
    public void onError(Throwable e) {
        TipToast.showTip(dialog.context, R.string.clear_cache_failure);
    }

    @Override
    public void onNext(Object o) {

    }
}
