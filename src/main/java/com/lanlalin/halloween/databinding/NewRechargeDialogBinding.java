/*
 * Holds typed references to nine views of a recharge dialog layout, among them a list, three text
 * views, two images and three dividers, together with the bindable NewRechargeViewModel.
 * setViewModel is abstract, so a subclass supplies the code that pushes model data onto these
 * views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel;

public abstract class NewRechargeDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @Bindable
    protected NewRechargeViewModel viewModel;

    /**
     * Stores the views handed in by a subclass after its layout mapping; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected NewRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, ImageView iconImage, RecyclerView itemList, TextView titleText, TextView priceText, TextView bonusText, View firstDivider, View secondDivider, View thirdDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.bonusText = bonusText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    public abstract void setViewModel(@Nullable NewRechargeViewModel viewModel);
}
