/*
 * Abstract base binding for the dress fragment layout; it declares no views, only a protected
 * DressViewModel2 slot that subclasses fill through setDressViewModel and bind from.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.dress.DressViewModel2;

public abstract class DressFragmentBinding extends ViewDataBinding {

    protected DressViewModel2 viewModel;

    protected DressFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDressViewModel(@Nullable DressViewModel2 viewModel);

}
