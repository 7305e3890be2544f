/*
 * Holds the included card bindings, the banner view and the bindable list view model of a recharge
 * layout: two large cards typed RechargeItemBinding and four small ones typed
 * RechargeFragmentBinding. XmasRechargeBinding resolves them from the inflated layout, passes them
 * in here and feeds each card one entry of the model's item list.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.recharge.RechargeListViewModel;

public abstract class AbstractXmasRechargeBinding extends ViewDataBinding {
    @NonNull
    public final RechargeItemBinding bigCardFirst;
    @NonNull
    public final RechargeItemBinding bigCardSecond;
    @NonNull
    public final RechargeFragmentBinding smallCardFirst;
    @NonNull
    public final RechargeFragmentBinding smallCardSecond;
    @NonNull
    public final RechargeFragmentBinding smallCardThird;
    @NonNull
    public final RechargeFragmentBinding smallCardFourth;
    @NonNull
    public final View topBanner;
    @Bindable
    protected RechargeListViewModel rechargeViewModel;

    /**
     * The card arguments are child bindings of included layouts, not views; XmasRechargeBinding
     * also invalidates, flushes and sets the lifecycle owner on each of them.
     */
    protected AbstractXmasRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RechargeItemBinding bigCardFirst, RechargeItemBinding bigCardSecond, RechargeFragmentBinding smallCardFirst, RechargeFragmentBinding smallCardSecond, RechargeFragmentBinding smallCardThird, RechargeFragmentBinding smallCardFourth, View topBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigCardFirst = bigCardFirst;
        this.bigCardSecond = bigCardSecond;
        this.smallCardFirst = smallCardFirst;
        this.smallCardSecond = smallCardSecond;
        this.smallCardThird = smallCardThird;
        this.smallCardFourth = smallCardFourth;
        this.topBanner = topBanner;
    }

    public abstract void setRechargeViewModel(@Nullable RechargeListViewModel rechargeViewModel);
}
