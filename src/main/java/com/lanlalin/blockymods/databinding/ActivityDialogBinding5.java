/*
 * Base binding for a layout that exposes no views as fields, only an ActivityDialog variable kept
 * for a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.ActivityDialog;

public abstract class ActivityDialogBinding5 extends ViewDataBinding {

    @Bindable
    protected ActivityDialog activityViewModel;

    /**
     * Only forwards the binding component, the root view and the count of observed fields to
     * ViewDataBinding.
     */
    protected ActivityDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
