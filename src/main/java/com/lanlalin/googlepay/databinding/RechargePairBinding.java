/*
 * Holds two RechargeItemBinding2 instances, left and right, so one layout drives a pair of
 * recharge options, each with its own views and variables. It declares a bindable
 * RechargeItemViewModel field but no setter for it, so assigning it is left to subclasses.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel;

public abstract class RechargePairBinding extends ViewDataBinding {

    @NonNull
    public final RechargeItemBinding2 leftItem;

    @NonNull
    public final RechargeItemBinding2 rightItem;

    @Bindable
    protected RechargeItemViewModel viewModel;

    protected RechargePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RechargeItemBinding2 leftItem, RechargeItemBinding2 rightItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }
}
