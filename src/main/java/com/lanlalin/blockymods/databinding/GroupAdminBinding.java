/*
 * Binds a single title TextView to a GroupAdminViewModel. The model is assigned only through the
 * abstract setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupadmin.GroupAdminViewModel;

public abstract class GroupAdminBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    protected GroupAdminViewModel viewModel;

    protected GroupAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Null is allowed here, so implementations must handle a missing model.
     */
    public abstract void setViewModel(@Nullable GroupAdminViewModel viewModel);
}
