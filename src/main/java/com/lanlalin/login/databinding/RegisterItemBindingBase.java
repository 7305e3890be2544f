/*
 * Abstract binding for a row with an arrow image and an icon image, plus a bindable
 * RegItemViewModel; it declares no setter, so setVm is left to the subclass.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.register.RegItemViewModel;

public abstract class RegisterItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Written by the subclass setter, which also registers it for change notifications.
     */
    @Bindable
    protected RegItemViewModel vm;

    protected RegisterItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
    }

}
