/*
 * Receives the agreement text on the main thread and writes it into the dialog's protocolText.
 * Errors are only logged, and completion does nothing.
 */
package com.lanlalin.indiegame.view.dialog;

import android.util.Log;

import rx.Observer;

class AgreementLoadObserver implements Observer<String> {
    final AgreementDialog dialog;

    AgreementLoadObserver(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(String s) {
        dialog.protocolText.set(s);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("NexFragment", "读取数据失败。。。" + e.toString());
    }

    @Override
    public void onCompleted() {

    }
}
