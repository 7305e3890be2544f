/*
 * Abstract binding for a tribe shop car layout with one count TextView and a bindable
 * TribeShopCarViewModel2 slot, and no declared setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel2;

public abstract class TribeShopCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @Bindable
    protected TribeShopCarViewModel2 viewModel;

    protected TribeShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The count text is fixed once, after the superclass constructor.
        this.countText = countText;
    }
}
