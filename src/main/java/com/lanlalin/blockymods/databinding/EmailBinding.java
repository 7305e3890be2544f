/*
 * Exposes no view references, only the EmailViewModel field that a concrete subclass receives
 * through setViewModel and binds into its layout.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.email.EmailViewModel;

public abstract class EmailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EmailViewModel viewModel;

    protected EmailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EmailViewModel ViewModel);
}
