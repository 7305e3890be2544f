/*
 * Abstract binding base that holds a DirectPurchaseTabViewModel as a @Bindable field and passes
 * the binding component, root and listener-slot count to ViewDataBinding.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel;

public abstract class PurchaseViewBinding extends ViewDataBinding {

    @Bindable
    protected DirectPurchaseTabViewModel purchaseViewModel;

    protected PurchaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
