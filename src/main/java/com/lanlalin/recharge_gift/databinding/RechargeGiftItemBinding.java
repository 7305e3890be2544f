/*
 * Declares the ten views of a gift list item layout: five stroke text views, four images and a
 * plain text view. It also holds a bindable RechargeGiftItemViewModel. Unlike the other bindings,
 * it declares no setter or getter for the view model, so assigning one depends on setVariable in a
 * concrete subclass. The constructor only stores the views it is given.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel;

public abstract class RechargeGiftItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView frameImage;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView countText;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView priceText;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView statusText;
    @NonNull
    public final android.widget.ImageView coinImage;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView descText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Bindable
    protected RechargeGiftItemViewModel viewModel;

    /**
     * The ten view arguments are assigned to the fields in the same order. A subclass must pass
     * them in exactly this order, or the fields will point at the wrong views.
     */
    protected RechargeGiftItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , com.lanlalin.center.view.widget.StrokeTextView titleText
            , android.widget.ImageView iconImage
            , android.widget.ImageView badgeImage
            , android.widget.ImageView frameImage
            , com.lanlalin.center.view.widget.StrokeTextView countText
            , com.lanlalin.center.view.widget.StrokeTextView priceText
            , com.lanlalin.center.view.widget.StrokeTextView statusText
            , android.widget.ImageView coinImage
            , com.lanlalin.center.view.widget.StrokeTextView descText
            , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.coinImage = coinImage;
        this.descText = descText;
        this.timeText = timeText;
    }
}
