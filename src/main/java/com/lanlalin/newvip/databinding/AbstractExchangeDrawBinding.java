/*
 * Declares the abstract binding base for an exchange item layout with no view fields, only a
 * bindable DrawExchangeItemViewModel2 that a concrete subclass sets and reads when binding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2;

abstract public class AbstractExchangeDrawBinding extends ViewDataBinding {
    @Bindable
    protected DrawExchangeItemViewModel2 mViewModel;

    protected AbstractExchangeDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
