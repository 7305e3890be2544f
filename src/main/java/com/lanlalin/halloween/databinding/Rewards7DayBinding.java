/*
 * Exposes two typed views of the seven-day rewards layout: a background view and a title TextView.
 * It also declares the bindable Rewards7DayViewModel slot, whose setter each concrete subclass
 * must implement. The constructor passes the root and observable-slot count to ViewDataBinding and
 * then stores the views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class Rewards7DayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.TextView titleText8;
    /**
     * Rewards7DayBindingImpl.setViewModel writes this field, and its executeBindings reads it.
     */
    @Bindable
    protected com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayViewModel mViewModel;

    protected Rewards7DayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgView
        , android.widget.TextView titleText8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.titleText8 = titleText8;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayViewModel viewModel);
}
