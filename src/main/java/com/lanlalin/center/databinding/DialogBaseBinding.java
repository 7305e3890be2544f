/*
 * Holds the two views that subclasses such as ClickableDialogBinding locate in the inflated layout
 * and pass up: a LinearLayout container and a divider View. The base adds no bindings of its own.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dialogContainer
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContainer = dialogContainer;
        this.divider = divider;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout dialogContainer;
    @NonNull
    public final android.view.View divider;
}
