/*
 * Hooks that CenterManager forwards its init and release calls to.
 */
package com.lanlalin.center.data;

import android.content.Context;

public abstract class CenterCallback {
    public abstract void onInit(Context context);

    public abstract void onRelease();
}
