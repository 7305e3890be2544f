/*
 * Typed handle for a shop layout made of title and price TextViews, a confirm Button, a
 * FrameLayout container, a root ConstraintLayout, four ImageViews and a TribeDressRadioGroup. A
 * TribeShopViewModel is held in the bindable mViewModel field. A concrete subclass supplies every
 * view through the constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopViewModel;
import com.lanlalin.blockymods.view.widget.TribeDressRadioGroup;

public abstract class TribeShopBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ImageView iconExtra;
    @NonNull
    public final TextView priceText;
    /**
     * Selection state lives in this custom radio group widget; this class keeps no field for it.
     */
    @NonNull
    public final TribeDressRadioGroup dressGroup;
    // variables
    @Bindable
    protected TribeShopViewModel mViewModel;

    /**
     * Four ImageViews and two TextViews arrive by position; swapping any of them would still
     * compile but wire iconLeft, iconCenter, iconRight, iconExtra or the texts to the wrong view.
     */
    protected TribeShopBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, Button confirmButton, FrameLayout containerLayout
        , ConstraintLayout rootLayout, ImageView iconLeft, ImageView iconCenter
        , ImageView iconRight, ImageView iconExtra, TextView priceText
        , TribeDressRadioGroup dressGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.iconExtra = iconExtra;
        this.priceText = priceText;
        this.dressGroup = dressGroup;
    }
    public abstract void setViewModel(@Nullable TribeShopViewModel tribeShopViewModel);
}
