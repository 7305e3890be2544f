/*
 * Abstract base holding the DirectPurchaseTabViewModel that the grid and linear list bindings
 * store in setViewModel and read in executeBindings. It forwards the root view and the local field
 * count to ViewDataBinding.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel;

public abstract class PurchasePageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DirectPurchaseTabViewModel viewModel;

    protected PurchasePageBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
