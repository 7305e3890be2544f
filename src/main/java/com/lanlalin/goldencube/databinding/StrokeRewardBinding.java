/*
 * Base for DiyRewardBinding: it holds the quantity label and the select view, both final and
 * non-null, plus a bindable RewardItemViewModel slot. It declares no setter, so DiyRewardBinding
 * supplies setViewModel and writes the slot.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel;

public abstract class StrokeRewardBinding extends ViewDataBinding {

    protected StrokeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lanlalin.center.view.widget.StrokeTextView quantityText, android.view.View selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityText = quantityText;
        this.selectView = selectView;
    }

    @Bindable
    protected RewardItemViewModel viewModel;

    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView quantityText;

    @NonNull
    public final android.view.View selectView;


}
