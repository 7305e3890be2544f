/*
 * Holds the bindable AccountWidgetVM reference for the account widget binding. The constructor
 * passes the binding component, root view and observed field count straight to ViewDataBinding.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.widget.account.AccountWidgetVM;

public abstract class AccountWidgetBindingBase extends ViewDataBinding {
    @Bindable
    protected AccountWidgetVM viewModel;

    protected AccountWidgetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
