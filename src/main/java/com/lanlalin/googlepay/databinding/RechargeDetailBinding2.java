/*
 * Declares a binding whose only bindable state is a RechargeDetailViewModel; it exposes no views,
 * and a concrete subclass must implement setViewModel, which accepts null.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.rechargedetail.RechargeDetailViewModel;

public abstract class RechargeDetailBinding2 extends ViewDataBinding {

    @Bindable
    protected RechargeDetailViewModel viewModel;

    protected RechargeDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RechargeDetailViewModel viewModel);
}
