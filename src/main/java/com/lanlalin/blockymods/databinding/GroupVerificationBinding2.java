/*
 * Exposes no child views and carries only the @Bindable view model, which subclasses store through
 * the abstract setViewModel; that setter accepts null, so implementations must handle a missing
 * model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupverification.GroupVerificationViewModel;

public abstract class GroupVerificationBinding2 extends ViewDataBinding {

    @Bindable
    protected GroupVerificationViewModel mViewModel;

    protected GroupVerificationBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GroupVerificationViewModel viewModel);

}
