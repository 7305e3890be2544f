/*
 * Holds the bound views of the purchase dialog layout as public final fields, along with the
 * purchase item variable. Subclasses locate all seven views, pass them in through the constructor,
 * and assign and read the item when they rebind.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

public abstract class AbstractPurchaseDialogBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final View buttonView;
    @androidx.annotation.NonNull
    public final View rewardView;
    @androidx.annotation.NonNull
    public final View tagView;
    @androidx.databinding.Bindable
    protected com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel mPurchaseItem;
    protected AbstractPurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView labelText
        , android.widget.TextView titleText
        , View buttonView
        , View rewardView
        , View tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.buttonView = buttonView;
        this.rewardView = rewardView;
        this.tagView = tagView;
    }
}
