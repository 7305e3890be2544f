/*
 * Declares a binding for the tribe task screen that exposes no views, only a bindable
 * TribeTaskViewModel2 slot. Concrete subclasses must implement setViewModel, which accepts null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TribeTaskBinding5 extends ViewDataBinding {
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel2 mViewModel;

    protected TribeTaskBinding5(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel2 ViewModel);
}
