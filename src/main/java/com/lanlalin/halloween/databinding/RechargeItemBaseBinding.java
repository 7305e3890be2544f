/*
 * Abstract holder for the recharge item layout, keeping one mapped content view and the bindable
 * item view model that a subclass setter stores.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.newrecharge.RechargeInfoItemViewModel;

public abstract class RechargeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;


    /**
     * Null until a subclass setter stores a model.
     */
    @Bindable
    protected RechargeInfoItemViewModel viewModel;

    protected RechargeItemBaseBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.contentView = view2;
    }
}
