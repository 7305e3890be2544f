/*
 * Holds the bindable AccountItemVM reference for account-row bindings. The constructor only
 * forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.widget.account.AccountItemVM;

public abstract class AccountItemBindingBase extends ViewDataBinding {
    @Bindable
    protected AccountItemVM viewModel;

    protected AccountItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
