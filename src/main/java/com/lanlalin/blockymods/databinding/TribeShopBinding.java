/*
 * Holds one avatar ImageView for a tribe shop item, with a TribeShopItemViewModel2 as its bindable
 * value. No abstract setter is declared.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TribeShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    /**
     * Only subclasses or code in this package can set this field.
     */
    @Bindable
    protected com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2 mViewModel;

    protected TribeShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
