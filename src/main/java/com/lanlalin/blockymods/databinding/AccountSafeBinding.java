/*
 * Declares the view references and the bindable view model slot for one layout's bindings. A
 * concrete subclass passes in the three ItemView rows along with the base-class arguments, and the
 * fields never change after that.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel;
import com.lanlalin.blockymods.view.widget.ItemView;

public abstract class AccountSafeBinding extends ViewDataBinding {

    @NonNull
    public final ItemView itemPassword;

    @NonNull
    public final ItemView itemEmail;

    @NonNull
    public final ItemView itemPhone;

    @Bindable
    protected AccountSafeViewModel viewModel;
    protected AccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    ItemView itemPassword,
                    ItemView itemEmail,
                    ItemView itemPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPassword = itemPassword;
        this.itemEmail = itemEmail;
        this.itemPhone = itemPhone;
    }
    public abstract void setViewModel(@Nullable AccountSafeViewModel viewModel);
}
