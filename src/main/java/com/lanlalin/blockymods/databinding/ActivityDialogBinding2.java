/*
 * Abstract data-binding base for a progress dialog layout: it keeps a percent label, a progress
 * bar and a status label, and holds a bindable view model that no setter here assigns.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel2;

public abstract class ActivityDialogBinding2 extends ViewDataBinding {



@NonNull
    public final TextView percentText;
@NonNull
    public final ProgressBar progressBar;
@NonNull
    public final TextView statusText;
@Bindable
    protected ActivityDialogViewModel2 activityViewModel;

    /**
     * Both labels are TextViews, so swapping percentText and statusText at a call site compiles
     * but binds each field to the wrong view.
     */
    protected ActivityDialogBinding2(
            Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, TextView percentText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
