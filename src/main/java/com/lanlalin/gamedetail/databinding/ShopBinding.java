/*
 * Base type for a layout binding that keeps a ShopViewModel in a @Bindable field; subclasses
 * implement setShop to store it and schedule view updates.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel;

public abstract class ShopBinding extends ViewDataBinding {


    @Bindable
    protected ShopViewModel mShop;

    protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setShop(@Nullable ShopViewModel Shop);
}
