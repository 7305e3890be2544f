/*
 * Abstract base binding for the main activity layout: it keeps the layout's FrameLayout container,
 * handed in once by the subclass constructor, and a protected MainViewModel slot that subclasses
 * assign through setMainViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlalin.indiegame.view.activity.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected MainViewModel viewModel;

    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

}
