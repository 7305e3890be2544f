/*
 * Abstract base for the fund dialog binding: holds the five views an implementation exposes and
 * the GrowthFundViewModel variable, and leaves setViewModel to the subclass, which in
 * FundDetailBinding registers the model for change events and requests a rebind.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;

public abstract class FundDialogBinding extends ViewDataBinding {

    @Bindable
    protected GrowthFundViewModel mViewModel;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final View divider;
    protected FundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TextView titleView, TextView contentView, TextView actionView
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.divider = divider;
    }
    /**
     * Implementations store the model in mViewModel, which executeBindings reads; assigning the
     * field directly would skip change registration and the rebind.
     */
    public abstract void setViewModel(@Nullable GrowthFundViewModel viewModel);
}
