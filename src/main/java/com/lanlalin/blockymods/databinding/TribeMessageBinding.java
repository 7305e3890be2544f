/*
 * Binds a root view to a TribeMessageViewModel with no child view fields. The model is assigned
 * only through the abstract setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageViewModel;

public abstract class TribeMessageBinding extends ViewDataBinding {

    @Bindable
    protected TribeMessageViewModel viewModel;

    protected TribeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed here, so implementations must handle clearing the model.
     */
    public abstract void setViewModel(@Nullable TribeMessageViewModel viewModel);
}
