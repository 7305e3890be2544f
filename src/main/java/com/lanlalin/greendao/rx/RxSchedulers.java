/*
 * Hands out a new scheduler transformer, typed for use with compose.
 */
package com.lanlalin.greendao.rx;

import rx.Observable;

public class RxSchedulers  {
    public static  <T> Observable.Transformer<T, T> applySchedulers() {
        return new ObservableSchedulerTransformer();
    }
}
