/*
 * Base for bindings whose layout exposes no named views or variables; it only passes the
 * constructor arguments on to ViewDataBinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {


    protected EmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
