/*
 * Abstract binding with no view fields of its own, carrying only a bindable PreheatBannerViewModel
 * in mViewModel for subclasses to bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel;

public abstract class PreheatBinding extends ViewDataBinding {
    @Bindable
    protected PreheatBannerViewModel mViewModel;

    protected PreheatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
