/*
 * Abstract binding for a shop item layout with an icon image, a badge image, a name text, a price
 * text and a ConstraintLayout Group named priceGroup, plus a protected ShopItemViewModel slot for
 * subclasses. The constructor passes the binding component, the root view and the observed-field
 * count to ViewDataBinding and keeps the five views in public final fields.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.shop.ShopItemViewModel;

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
     * Subclasses must pass the views in this order: badge, name, price, group, icon. This is not
     * the declaration order, and swapping the two same-typed image or text arguments still
     * compiles.
     */
    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.constraintlayout.widget.Group priceGroup
        , androidx.appcompat.widget.AppCompatImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.priceGroup = priceGroup;
        this.iconImage = iconImage;
    }
}
