/*
 * One fixed-size pool backs an RxJava scheduler. Each transformer subscribes the upstream on that
 * scheduler and observes on the Android main thread, and the context variant also binds to the
 * activity lifecycle. The pool, the scheduler and the size are exposed too, so other work can
 * share the same threads.
 */
package com.lanlalin.common.transformers;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thread hops of the web requests: work runs on the app's global pool and results come back on
 * the main thread.
 */
public class DataTransformers {
    /**
     * At least two threads, otherwise one per processor: 1 core gives 2 and 8 cores give 8.
     */
    private static final int TASK_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    /**
     * Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
     * queue instead of adding threads.
     */
    private static final ThreadPoolExecutor GLOBAL_EXECUTOR = new ThreadPoolExecutor(TASK_POOL_SIZE, TASK_POOL_SIZE,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
        // Threads are numbered global-1, global-2 and so on, and are daemons, so they do not keep
        // the process alive.
        Thread thread = new Thread(runnable, "global-" + THREAD_COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler GLOBAL_SCHEDULER = Schedulers.from(GLOBAL_EXECUTOR);

    static {
        // Idle core threads also end after the 30-second keep-alive, so an idle pool shrinks to no
        // threads.
        GLOBAL_EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public static ExecutorService getGlobalExecutor() {
        return GLOBAL_EXECUTOR;
    }

    public static Scheduler getGlobalScheduler() {
        return GLOBAL_SCHEDULER;
    }

    public static int getTaskPoolSize() {
        return TASK_POOL_SIZE;
    }

    public static <T> Observable.Transformer<T, T> applyOnGlobalExecutor() {
        return observable -> observable.subscribeOn(GLOBAL_SCHEDULER).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> applyMainOnGlobalExecutor() {
        // Unsubscribing also runs on the pool rather than on the caller's thread.
        return observable -> observable.subscribeOn(GLOBAL_SCHEDULER).unsubscribeOn(GLOBAL_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As applyOnGlobalExecutor; when the context is an activity with a lifecycle, the request also
     * ends when that activity is destroyed.
     */
    public static <T> Observable.Transformer<T, T> applyOnGlobalWithContext(Context context) {
        return observable -> {
            Observable<T> result = observable.subscribeOn(GLOBAL_SCHEDULER).observeOn(AndroidSchedulers.mainThread());
            if (context instanceof ActivityLifecycleProvider) {
                result = result.compose(((ActivityLifecycleProvider) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            return result;
        };
    }
}
