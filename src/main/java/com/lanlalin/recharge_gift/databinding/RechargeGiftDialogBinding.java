/*
 * Holds the five views of a gift dialog layout and a bindable GoodsGiftDialog that supplies the
 * dialog's data. The subclass finds the views and passes them to the constructor, which stores
 * them in final fields. The subclass also implements setViewModel to schedule a rebind. No getter
 * for the view model is declared here.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeGiftDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView confirmText;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    protected com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog viewModel;
    // Property setters
    public abstract void setViewModel(@Nullable com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog viewModel);

    /**
     * The views arrive already located and cast by the subclass. The argument order must match the
     * order of the slot indexes the subclass reads.
     */
    protected RechargeGiftDialogBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backgroundImage
            , android.widget.ImageView iconImage
            , android.widget.TextView titleText
            , com.lanlalin.center.view.widget.StrokeTextView confirmText
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.divider = divider;
    }
}
