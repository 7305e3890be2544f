/*
 * Abstract binding with no view fields, only a bindable CashHelpViewModel that subclasses store
 * through the declared setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel;

public abstract class CashHelpBinding extends ViewDataBinding {
    @Bindable
    protected CashHelpViewModel mViewModel;

    /**
     * All view lookups are left to ViewDataBinding and subclasses; only the field count is passed
     * on.
     */
    protected CashHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CashHelpViewModel viewModel);
}
