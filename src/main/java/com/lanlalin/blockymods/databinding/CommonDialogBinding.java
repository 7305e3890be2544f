/*
 * Binds a dialog's root view to a DialogBase that serves as its bindable view model. No child
 * views are held, so the layout is reached only through the root.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.DialogBase;

public abstract class CommonDialogBinding extends ViewDataBinding {

    @Bindable
    protected DialogBase viewModel;

    protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
