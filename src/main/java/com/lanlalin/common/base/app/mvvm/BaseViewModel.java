package com.lanlalin.common.base.app.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.event.SingleLiveEvent;
import com.lanlalin.common.messenger.Messenger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Jetpack view model of the MVVM screens. The screen observes it as a lifecycle observer, so the
 * on* hooks follow the screen's lifecycle; getUIEvent() carries the requests to finish the screen
 * or press back. Messenger registrations made with this view model as recipient end with it.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    protected M model;
    private UIChangeLiveData uiChangeLiveData;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUIEvent() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    /** Keeps a subscription of this view model until it is cleared. */
    protected void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /**
     * Registers the view model's Messenger messages.
     */
    public void initMessenger() {
    }

    public void finish() {
        getUIEvent().getFinishEvent().call();
    }

    public void onBackPressed() {
        getUIEvent().getOnBackPressedEvent().call();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (model != null) {
            model.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.clear();
        Messenger.getDefault().unregister(this);
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * Requests from the view model to its screen.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Object> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Object> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Object> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Object> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Makes view models that take the application as their only constructor argument.
     */
    public static final class Factory {
        private Factory() {
        }

        public static ViewModelProvider.Factory create() {
            return ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getApp());
        }
    }
}
