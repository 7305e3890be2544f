/*
 * Abstract data-binding base for a gift item layout that holds a title TextView, a divider View
 * and the bound DiyRewardItemViewModel; ExclusiveGiftRewardItemBinding extends it, takes both
 * views from its mapped view array, and defines setItem, which writes mItem.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel;

public abstract class ExclusiveGiftItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final android.view.View dividerView;

    @Bindable
    protected DiyRewardItemViewModel mItem;

    protected ExclusiveGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , android.view.View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
