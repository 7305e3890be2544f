/*
 * Abstract binding holding a SwitchCompat and a status text view, with an AccountSafetyVM that
 * subclasses store through setVm; the account safety screen passes its view model in through that
 * setter.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public abstract class SafetySwitchItemBinding extends ViewDataBinding {

    @Bindable
    protected AccountSafetyVM vm;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TextView tvStatus;

    /**
     * The subclass passes the two views in this order.
     */
    protected SafetySwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat switchButton, TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.tvStatus = tvStatus;
    }

    public abstract void setVm(@Nullable AccountSafetyVM vm);

}
