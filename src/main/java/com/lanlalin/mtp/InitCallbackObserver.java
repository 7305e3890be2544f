/*
 * Runs the stored action only when an emitted result equals zero; completion and errors are
 * ignored, so a failed or erroring source never triggers the action.
 */
package com.lanlalin.mtp;

import rx.Observer;
import rx.functions.Action0;

final class InitCallbackObserver implements Observer<Integer> {
    final Action0 callback;

    InitCallbackObserver(Action0 callback){
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onNext(Integer result) {
        if(result == 0){
            callback.call();
        }
    }
}
