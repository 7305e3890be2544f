/*
 * Declares an abstract data-binding base whose only added state is a bindable DataListViewModel
 * field, with the view wiring left to subclasses through the ViewDataBinding constructor.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

/**
 * Data list layout binding based on {@link DataListViewModel}
 */
public abstract class DataListBinding extends ViewDataBinding {

    @Bindable
    protected DataListViewModel viewModel;

    protected DataListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
