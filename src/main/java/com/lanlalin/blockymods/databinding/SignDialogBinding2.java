/*
 * Carries only the @Bindable SignDialogViewModel, with no exposed child views and no declared
 * setter, leaving assignment to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.sign.SignDialogViewModel;

public abstract class SignDialogBinding2 extends ViewDataBinding {

    @Bindable
    protected SignDialogViewModel mViewModel;

    protected SignDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
