package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.shop.ShopItemViewModel;

/**
 * Abstract base that holds five shop item views and the viewModel variable. A concrete subclass
 * does the binding.
 */
public abstract class ShopItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final Group priceGroup;
    @NonNull
    public final AppCompatTextView priceText;
    // variables
    protected ShopItemViewModel viewModel;

    /**
     * Parameters come as badge, name, price, priceGroup, icon, which is not the field order. Name
     * and price share a type, so swapping them compiles but shows the wrong text.
     */
    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView badgeImage
        , android.support.v7.widget.AppCompatTextView nameText
        , android.support.v7.widget.AppCompatTextView priceText
        , android.support.constraint.Group priceGroup
        , android.support.v7.widget.AppCompatImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.priceGroup = priceGroup;
        this.iconImage = iconImage;
    }
}
