/*
 * Abstract base binding for a dialog activity layout, with no child view fields and one protected,
 * bindable DialogActivityViewModel for subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel;

public abstract class ActivityDialogBinding extends ViewDataBinding {

    /**
     * Subclasses read this model when binding; no setter for it is declared here.
     */
    @Bindable
    protected DialogActivityViewModel mActivityModel;

    protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
