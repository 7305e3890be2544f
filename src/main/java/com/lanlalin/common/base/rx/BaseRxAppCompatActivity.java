/*
 * Feeds each activity lifecycle callback into one BehaviorSubject, which lifecycle(),
 * bindUntilEvent and bindToLifecycle all read. This lets Rx subscriptions end at a chosen event or
 * at the one matching when they began. Activity results are also passed to one optional listener.
 */
package com.lanlalin.common.base.rx;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * AppCompat activity that publishes its lifecycle for RxLifecycle, so requests made from it can
 * end with it (bindUntilEvent(ActivityEvent.DESTROY)).
 */
public abstract class BaseRxAppCompatActivity extends AppCompatActivity implements ActivityLifecycleProvider {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a subscription made
     * mid-lifecycle learns the current state at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private ResultListener resultListener;

    /**
     * Told of every activity result, e.g. the game's when it returns; null clears it.
     */
    public interface ResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Pushes the event into the lifecycle stream, e.g. a RESUME before requests bound to it start.
     */
    public void sendLifecycleEvent(ActivityEvent event) {
        // Events pushed here join the same stream as the real callbacks, so a manual event ends
        // subscriptions bound to it just as a real one would.
        lifecycleSubject.onNext(event);
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The listener runs after the framework's own result dispatch.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // asObservable hides the subject, so callers can only observe events and cannot emit them.
        return lifecycleSubject.asObservable();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends a subscription at the event closing the latest one. For example, a
        // subscription made after RESUME ends at PAUSE, and one made after CREATE ends at DESTROY.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening events are emitted after super, so the activity is already in that state when
        // subscribers react.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Closing events are emitted before super, so bound subscriptions stop while the activity
        // is still in its prior state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // DESTROY is the last event emitted; subscriptions bound with
        // bindUntilEvent(ActivityEvent.DESTROY) end here.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
