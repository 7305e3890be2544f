/*
 * Keeps only a RemoveMemberItemViewModel as its bindable value and exposes no views and no setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.groupinfo.RemoveMemberItemViewModel mViewModel;

    protected GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
