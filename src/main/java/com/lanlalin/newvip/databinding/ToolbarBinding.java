/*
 * Abstract data-binding base for a toolbar layout: the constructor stores the back icon, progress
 * bar, title and right-side text views in final public fields, and mViewModel holds the bound
 * ToolbarViewModel that getViewModel returns. A subclass implements setViewModel; nothing in this
 * class writes mViewModel, so getViewModel returns null until a subclass assigns it.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.newvip.view.widget.ToolbarViewModel;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;

    @Bindable
    protected ToolbarViewModel mViewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , ProgressBar loadingBar
        , TextView titleText
        , TextView rightText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.rightText = rightText;
    }
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }
}
