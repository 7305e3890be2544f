package com.lanlalin.indiegame.web.transformer;

import android.content.Context;

import com.lanlalin.common.transformers.DataTransformers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thread hand-off of the package's requests: the call runs off the main thread and its answer
 * comes back on it; with a context that is an activity lifecycle provider, the answer is dropped
 * once that activity is destroyed.
 */
public class ResponseTransformer {

    public static <T> Observable.Transformer<T, T> applyWithContext(Context context) {
        return DataTransformers.applyOnGlobalWithContext(context);
    }

    public static <T> Observable.Transformer<T, T> create(Context context) {
        return applyWithContext(context);
    }

    public static <T> Observable.Transformer<T, T> applyWithoutContext() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
