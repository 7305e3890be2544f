/*
 * Declares the title view and bindable RewardsDayViewModel shared by seven-day rewards bindings.
 * Subclasses supply the title TextView and assign data through their own setter.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.rewards7Day.RewardsDayViewModel;

public abstract class AbstractRewards7DayBinding extends ViewDataBinding {

    @Bindable
    protected RewardsDayViewModel data;
    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount is the number of observer slots the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected AbstractRewards7DayBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
