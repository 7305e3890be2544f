/*
 * Holds a RelativeLayout and a count TextView plus the @Bindable view model. Subclasses pass both
 * views in and implement setViewModel, which may receive null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel;

public abstract class TribeShopCarBinding2 extends ViewDataBinding {

    /**
     * Supplied by the subclass as its own argument, separate from _root, so it need not be the
     * view that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countText;

    @Bindable
    protected TribeShopCarViewModel viewModel;

    protected TribeShopCarBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable TribeShopCarViewModel viewModel);

}
