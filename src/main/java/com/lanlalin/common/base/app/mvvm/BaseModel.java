package com.lanlalin.common.base.app.mvvm;

/**
 * Data side of a Jetpack view model; the view model passes its lifecycle on.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Registers the model's Messenger messages.
     */
    public void initMessenger() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onCleared() {
    }
}
