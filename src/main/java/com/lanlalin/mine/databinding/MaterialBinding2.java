/*
 * Exposes the root ConstraintLayout and the included toolbar binding of a material screen as final
 * fields, and leaves storing a MaterialViewModel and rebinding to a subclass through the abstract
 * setViewModel.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MaterialBinding2 extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanlalin.mine.view.fragment.material.MaterialViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding toolbar;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable slots a
     * subclass can register.
     */
    protected MaterialBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.lanlalin.mine.view.fragment.material.MaterialViewModel viewModel);
}
