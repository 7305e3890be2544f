package com.lanlalin.common.base.app.mvvm;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lanlalin.common.base.event.SingleLiveEvent;

/**
 * A Jetpack view model made with the screen's arguments (the bundle of its intent or fragment).
 */
public class BundleViewModel<M extends BaseModel> extends BaseViewModel<M> {
    protected Bundle bundle;

    public BundleViewModel(@NonNull Application application, Bundle bundle) {
        super(application);
        this.bundle = bundle;
    }

    public BundleViewModel(@NonNull Context context, Bundle bundle) {
        this((Application) context.getApplicationContext(), bundle);
    }

    public BundleViewModel(@NonNull Context context, Bundle bundle, M model) {
        super((Application) context.getApplicationContext(), model);
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Events a screen observes to show or hide its loading dialog; each value reaches the screen
     * once.
     */
    public static class LoadingDialogObservable {
        private final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> getLoadingEvent() {
            return loadingEvent;
        }

        public SingleLiveEvent<Boolean> getLoadingDialogEvent() {
            return loadingEvent;
        }

        public void showLoadingDialog(boolean show) {
            loadingEvent.postValue(show);
        }
    }
}
