/*
 * Shared base for introduce-screen item bindings, holding the BannerViewModel that subclasses such
 * as BannerItemBinding observe and bind from.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.introduce.BannerViewModel;

public abstract class IntroduceBaseBinding extends ViewDataBinding {
    @Bindable
    protected BannerViewModel introduceItem;
    protected IntroduceBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
