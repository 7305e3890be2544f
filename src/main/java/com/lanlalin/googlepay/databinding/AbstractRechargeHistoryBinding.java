/*
 * Abstract data-binding base for a recharge history layout with no named views. It holds only a
 * bindable RechargeHistoryViewModel, whose setter a generated subclass must implement.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel;

public abstract class AbstractRechargeHistoryBinding extends ViewDataBinding {
    @Bindable
    protected RechargeHistoryViewModel rechargeHistoryViewModel;
    public abstract void setViewModel(@Nullable RechargeHistoryViewModel rechargeHistoryViewModel);

    /**
     * The int is the count of observed local fields that the subclass will register.
     */
    protected AbstractRechargeHistoryBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
