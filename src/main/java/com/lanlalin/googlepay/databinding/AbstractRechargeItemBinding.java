/*
 * Abstract data-binding base for one recharge list item. It keeps the left and right icon views
 * and a bindable RechargeItemViewModel. RechargeItemBinding extends it and supplies both icons
 * from its mapped views.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel;

public abstract class AbstractRechargeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    @Bindable
    protected RechargeItemViewModel rechargeItem;

    protected AbstractRechargeItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.ivIconLeft = imageView;
        this.ivIconRight = imageView2;
    }
}
