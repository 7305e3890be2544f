/*
 * Abstract binding base that keeps a DressViewModel for subclasses to read and passes its
 * constructor arguments unchanged to ViewDataBinding.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import com.lanlalin.indiegame.view.fragment.dress.DressViewModel;

public abstract class BaseDressBinding extends androidx.databinding.ViewDataBinding {
    protected DressViewModel dressModel;

    protected BaseDressBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
