/*
 * Declares the binding for one recharge option, with ten view references (an icon, six text views
 * and three plain views) plus a bindable RechargeItemViewModel and a bindable Boolean selected
 * flag. The constructor stores the views in parameter order, and a concrete subclass must
 * implement both setters.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel;

public abstract class RechargeItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final View lineView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View backgroundView;

    @Bindable
    protected RechargeItemViewModel viewModel;

    /**
     * A boxed Boolean, so it can be null as well as true or false; reading it as a primitive
     * without a null check throws NullPointerException.
     */
    @Bindable
    protected Boolean selected;

    /**
     * The parameters after _localFieldCount map one-to-one onto the view fields in declaration
     * order.
     */
    protected RechargeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView iconView, TextView nameText, TextView priceText,
                                   TextView countText, TextView bonusText, TextView discountText,
                                   TextView originText, View lineView, View dividerView,
                                   View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.bonusText = bonusText;
        this.discountText = discountText;
        this.originText = originText;
        this.lineView = lineView;
        this.dividerView = dividerView;
        this.backgroundView = backgroundView;
    }

    public abstract void setViewModel(@Nullable RechargeItemViewModel viewModel);

    public abstract void setSelected(@Nullable Boolean selected);
}
