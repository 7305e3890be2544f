/*
 * Binds a root view to a ResetPasswordViewModel with no child view fields, so the layout is
 * reached only through the root and the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    @Bindable
    protected ResetPasswordViewModel viewModel;

    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed here, so implementations must accept a missing model.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
}
