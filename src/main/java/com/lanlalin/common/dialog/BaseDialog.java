/*
 * Both guards unwrap the dialog's context through ContextWrapper layers until an Activity turns
 * up, then check that activity's state. With no activity in the chain, show goes ahead and dismiss
 * depends only on isShowing.
 */
package com.lanlalin.common.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * Dialog that is shown and dismissed only while its activity is alive, so a late call from a
 * callback cannot crash a closing screen.
 */
public class BaseDialog extends android.app.Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (isActivityAlive()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Only a destroyed activity blocks dismissal, so the dialog can still be closed while its
        // activity is finishing; a dialog that is not showing is skipped.
        if (isShowing() && !isActivityDestroyed()) {
            super.dismiss();
        }
    }

    private boolean isActivityDestroyed() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    private boolean isActivityAlive() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // An activity that is finishing or destroyed blocks show; any other context lets it
        // through.
        return !(context instanceof Activity) || (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed());
    }
}
