/*
 * Declares the mine toolbar's ImageButton and StrokeTextView and a @Bindable MineToolbarViewModel
 * that a subclass stores through setViewModel; getViewModel returns whatever mViewModel holds, or
 * null before one is stored.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MineToolbarBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanlalin.mine.view.fragment.MineToolbarViewModel mViewModel;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView strokeTextView;
    protected MineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButton
        , com.lanlalin.center.view.widget.StrokeTextView strokeTextView
        ) {
        // _localFieldCount is passed to ViewDataBinding; MineToolbarBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.strokeTextView = strokeTextView;
    }
    public abstract void setViewModel(@Nullable com.lanlalin.mine.view.fragment.MineToolbarViewModel viewModel);
    @Nullable
    public com.lanlalin.mine.view.fragment.MineToolbarViewModel getViewModel() {
        return mViewModel;
    }
}
