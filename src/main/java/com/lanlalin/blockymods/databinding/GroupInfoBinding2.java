/*
 * Abstract binding with no view fields and no setter that only holds a bindable
 * GroupInviteItemViewModel for a subclass to read or assign.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInviteItemViewModel;

public abstract class GroupInfoBinding2 extends ViewDataBinding {
    @Bindable
    protected GroupInviteItemViewModel viewModel;

    protected GroupInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
