/*
 * Exposes typed references to the views of a layout bound to OnePurchaseGuideDialog, including two
 * CenterStrokeTextView labels, two images and several plain views. It also holds the bindable
 * view-model slot and declares its abstract setter. The constructor hands the root and
 * observable-slot count to ViewDataBinding, then stores each view in declaration order.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TryJackpotBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds whatever ConstraintLayout the subclass passes. TryJackpotBindingImpl passes the view
     * with id bg_main, not the layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTryLabel;
    @NonNull
    public final android.widget.ImageView ivJackpot;
    @NonNull
    public final android.widget.ImageView ivGuideHand;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvDiscount;
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvTry;
    @NonNull
    public final android.view.View viewJackpot;
    @NonNull
    public final android.view.View viewBgMain;
    /**
     * Null until setViewModel; TryJackpotBindingImpl reads only its close command.
     */
    @Bindable
    protected com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog mViewModel;

    /**
     * Parameters are positional and several share a type, so swapped arguments still compile and
     * store the wrong view.
     */
    protected TryJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvTryLabel
        , android.widget.ImageView ivJackpot
        , android.widget.ImageView ivGuideHand
        , android.view.View viewBottom
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvDiscount
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvTry
        , android.view.View viewJackpot
        , android.view.View viewBgMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTryLabel = tvTryLabel;
        this.ivJackpot = ivJackpot;
        this.ivGuideHand = ivGuideHand;
        this.viewBottom = viewBottom;
        this.tvDiscount = tvDiscount;
        this.tvTry = tvTry;
        this.viewJackpot = viewJackpot;
        this.viewBgMain = viewBgMain;
    }

    /**
     * Each concrete binding decides how the dialog is stored and rebound; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.OnePurchaseGuideDialog viewModel);
}
