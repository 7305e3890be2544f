/*
 * Abstract binding that holds a bindable BindPhoneViewModel and declares the setter a subclass
 * must implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.bindphone.BindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {
    @Bindable
    protected BindPhoneViewModel bindPhoneViewModel;

    protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted, since the parameter is marked Nullable. How the views react then depends
     * on the subclass.
     */
    public abstract void setBindPhoneViewModel(@Nullable BindPhoneViewModel bindPhoneViewModel);

}
