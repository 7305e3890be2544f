/*
 * An eagerly created singleton that forwards init and release to a single replaceable
 * CenterCallback. With no callback set, both calls do nothing, and init also skips a null context.
 */
package com.lanlalin.center.data;

import android.content.Context;

public class CenterManager {
    private static CenterManager instance = new CenterManager();
    private CenterCallback callback;

    public static CenterManager getInstance() {
        return instance;
    }

    public void setCallback(CenterCallback callback) {
        this.callback = callback;
    }

    public void init(Context context) {
        // Reads the field once into a local, so the null check and the call both use the same
        // callback.
        CenterCallback centerCallback = this.callback;
        if (centerCallback != null && context != null) {
            centerCallback.onInit(context);
        }
    }

    public void release() {
        CenterCallback centerCallback = this.callback;
        if (centerCallback != null) {
            centerCallback.onRelease();
        }
    }
}
