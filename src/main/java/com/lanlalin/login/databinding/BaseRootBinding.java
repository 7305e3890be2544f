/*
 * Abstract ViewDataBinding base for RootLayoutBindingImpl; the constructor only forwards its three
 * arguments.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {

    protected BaseRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
