/*
 * Runs a blocking MultiThreadHelper.AsyncRun off the main thread through a one-shot RxJava 1
 * Observable. The task's onExecute produces the single value, and onSuccess or onError is then
 * called on the main thread unless the lifecycle binding has already ended the stream.
 */
package com.lanlalin.center.tasks

import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.messager.utils.MultiThreadHelper
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

object TaskManager {
    // Runs the task on the global scheduler, delivers the result on the main thread,
    // and drops it once the provider reaches DESTROY.
    fun <T> bindTask(asyncTask: MultiThreadHelper.AsyncRun<T>, provider: ActivityLifecycleProvider) {
        Observable.create(Observable.OnSubscribe<T> { subscriber ->
            subscriber.onNext(asyncTask.onExecute())
            subscriber.onCompleted()
        }).
                subscribeOn(DataTransformers.getGlobalScheduler()).
                compose(provider.bindUntilEvent<T>(ActivityEvent.DESTROY)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(object : Subscriber<T>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                asyncTask.onError(e);
            }

            override fun onNext(t: T) {
                asyncTask.onSuccess(t);
            }
        })
    }
}
