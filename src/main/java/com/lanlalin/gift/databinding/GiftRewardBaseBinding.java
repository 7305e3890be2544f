/*
 * Abstract holder for a reward tile's quantity text and click target. It also holds the bindable
 * DiyRewardItemViewModel, which subclasses assign and read when binding.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.view.purchase.DiyRewardItemViewModel;

public abstract class GiftRewardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final View clickView;

    /**
     * Protected and initially null, so a subclass's binding pass must cope with no item.
     */
    @Bindable
    protected DiyRewardItemViewModel purchaseItem;

    protected GiftRewardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quantityText, View clickView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityText = quantityText;
        this.clickView = clickView;
    }
}
