/*
 * Exposes the background image of a dialog layout bound to OnePurchaseGifDialog. It stores the
 * bindable view-model slot and declares the abstract setter each concrete subclass must implement.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PromoDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBackground;
    @Bindable
    protected com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog mViewModel;

    protected PromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackground
    ) {
        // Stores the single view after ViewDataBinding receives the root and observable-slot
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog viewModel);
}
