/*
 * Holds the top bar's LinearLayout, set once by the constructor, and a protected view model that a
 * concrete subclass stores through setViewModel. The base class binds nothing itself.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel;

/**
 * Base of the warm-up page's binding (PreheatWarmUpBinding): the top bar and the view model.
 */
public abstract class PreheatWarmUpBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTop;

    @Bindable
    protected PreheatViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass can register
     * listeners for.
     */
    protected PreheatWarmUpBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
    }

    public abstract void setViewModel(@Nullable PreheatViewModel viewModel);
}
