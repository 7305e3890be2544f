/*
 * Contract for a dialog shown with a context and later dismissed.
 */
package com.lanlalin.center.utils;

import android.content.Context;

public abstract class DialogBase {

    public abstract void show(Context context);

    public abstract void dismiss();
}
