/*
 * Abstract binding base that keeps a bindable DecorateTabViewModel2 and passes the binding
 * component, root view and observed-object count straight to ViewDataBinding.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

public abstract class DecorateFragmentBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.lanlalin.decorate.view.fragment.decorate.DecorateTabViewModel2 viewModel;

    protected DecorateFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
