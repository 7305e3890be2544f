/*
 * Makes an Observable subscribe on the computation scheduler and deliver its items on the Android
 * main thread.
 */
package com.lanlalin.greendao.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置线程
 */
final class ObservableSchedulerTransformer implements Observable.Transformer {

    @Override
    public Object call(Object observable) {
        return ((Observable)observable).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
