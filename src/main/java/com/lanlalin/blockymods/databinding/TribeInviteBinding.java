/*
 * Abstract binding for a tribe invite layout that exposes one EditText for input and a bindable
 * TribeInviteViewModel, set by a subclass through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteViewModel;

public abstract class TribeInviteBinding extends ViewDataBinding {
    @NonNull
    public final EditText inviteInput;
    @Bindable
    protected TribeInviteViewModel viewModel;

    protected TribeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inviteInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The EditText field is final, so callers read input from this same instance for the
        // binding's life.
        this.inviteInput = inviteInput;
    }
    public abstract void setViewModel(@Nullable TribeInviteViewModel ViewModel);
}
