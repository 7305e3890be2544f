/*
 * Abstract data-binding base for an account safety layout: it holds one bindable AccountSafetyVM,
 * which a concrete subclass stores through its own setAccountSafetyVM implementation.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public abstract class AccountSafetyBinding extends ViewDataBinding {

    @Bindable
    protected AccountSafetyVM accountSafetyVM;

    protected AccountSafetyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccountSafetyVM(@Nullable AccountSafetyVM AccountSafetyVM);

}
