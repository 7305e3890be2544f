/*
 * Declares the icon, name and status views of a shop item row together with the bindable
 * ShopItemViewModel, with ShopItemBinding supplying the binding logic.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.shop.ShopItemViewModel;

public abstract class ShopItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    @Bindable
    protected ShopItemViewModel itemViewModel;

    /**
     * The views arrive already resolved from the subclass's bindings array and are kept in final
     * fields for direct access.
     */
    protected ShopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivIcon, AppCompatTextView tvName, AppCompatTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

}
