/*
 * Abstract base for dialog bindings that holds the ClickableDialogViewModel in the bindable dialog
 * field; subclasses assign it in setDialog and read it when binding views.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    // variables
        @Bindable
        protected com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel dialog;

    protected DialogBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDialog(@Nullable com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel Dialog);

}
