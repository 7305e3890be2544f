/*
 * Holds the password EditText and the PartyRoomPasswordDialog from which
 * DialogPartyRoomPasswordBindingImpl reads its close and join commands; the dialog is the
 * binding's viewModel.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.ui.dialog.PartyRoomPasswordDialog;

/**
 * Base for dialog_party_room_password: the 4-digit room password with join and close buttons.
 */
public abstract class DialogPartyRoomPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;

    /**
     * Set by setViewModel in the Impl and returned by getViewModel; null until set.
     */
    @Bindable
    protected PartyRoomPasswordDialog mViewModel;

    protected DialogPartyRoomPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
    }

    /**
     * The Impl stores the dialog, announces the change and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PartyRoomPasswordDialog viewModel);

    @Nullable
    public PartyRoomPasswordDialog getViewModel() {
        return mViewModel;
    }
}
