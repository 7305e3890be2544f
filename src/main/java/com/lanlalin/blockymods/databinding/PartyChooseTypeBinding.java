/*
 * Abstract binding base with no view fields, only a bindable PartyChooseTypeViewModel for the
 * concrete binding to store.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.partychoosetype.PartyChooseTypeViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class PartyChooseTypeBinding extends ViewDataBinding {
    /**
     * Takes no views, so a subclass can reach views only through the root handed to
     * ViewDataBinding.
     */
    protected PartyChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected PartyChooseTypeViewModel viewModel;
}
