/*
 * Base data-binding class for a start-screen layout that exposes one FrameLayout container and
 * holds a StartViewModel, which a concrete subclass assigns in its setViewModel; the constructor
 * only forwards root and observable count to ViewDataBinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlalin.indiegame.view.activity.start.StartViewModel;

public abstract class AbstractStartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected StartViewModel viewModel;

    protected AbstractStartBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable StartViewModel viewModel);
}
