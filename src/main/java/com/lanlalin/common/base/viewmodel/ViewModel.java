package com.lanlalin.common.base.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * View model bound to a data-binding layout. The screen that owns it calls the hooks with its own
 * lifecycle: onCreate once bound, onResume/onPause, onDestroy when it goes away. It is an
 * Observable, so generated bindings register on it as on any bound variable.
 */
public class ViewModel extends BaseObservable {

    public ViewModel() {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRefresh() {
    }

    public void onDestroy() {
    }
}
