/*
 * Holds a FrameLayout container and a TabLayout with a VideoTabViewModel as its bindable value.
 * Subclasses pass both views through the constructor and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class VideoTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This field is named viewModel rather than mViewModel as in the sibling holders, so
     * subclasses must refer to it by this name.
     */
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel viewModel;

    protected VideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
    }

    /**
     * Subclasses implement this to store the view model; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel viewModel);
}
