/*
 * Abstract base for a binding with two ImageViews and a bindable LegacyRechargeItemViewModel; a
 * concrete subclass supplies both views through the constructor and stores the view model through
 * its own setViewModel.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.recharge.LegacyRechargeItemViewModel;

public abstract class RechargeIconsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @Bindable
    protected LegacyRechargeItemViewModel viewModel;
    
    protected RechargeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }
}
