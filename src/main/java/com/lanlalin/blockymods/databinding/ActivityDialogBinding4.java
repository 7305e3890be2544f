/*
 * Abstract binding with no view fields that only holds a bindable ActivityDialogViewModel for a
 * subclass to use. Its constructor passes its three arguments straight to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel;

public abstract class ActivityDialogBinding4 extends ViewDataBinding {
    @Bindable
    protected ActivityDialogViewModel viewModel;

    protected ActivityDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
