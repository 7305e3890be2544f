package com.lanlalin.common.base.viewmodel;

/**
 * View model bound to a data-binding layout. The screen that owns it calls the hooks with its own
 * lifecycle: onCreate once bound, onResume/onPause, onDestroy when it goes away.
 */
public class ViewModel {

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
