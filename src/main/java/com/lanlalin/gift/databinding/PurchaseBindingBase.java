/*
 * An abstract holder for the optional-reward picker's binding. The concrete subclass passes in the
 * views it found and implements setViewModel. PurchaseViewModel calls setViewModel with itself
 * right after inflating the layout.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.gift.view.purchase.PurchaseViewModel;

/**
 * The views of the optional-reward picker (gift_dialog_optional_reward) that PurchaseFragmentBinding
 * binds: the confirm and close buttons, the reward list and the picked reward's texts.
 */
public abstract class PurchaseBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView buyView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View bgView;
    @NonNull
    public final View lineView;
    @Bindable
    protected PurchaseViewModel viewModel;

    protected PurchaseBindingBase(Object bindingComponent, View root, int localFieldCount, TextView buyView,
                                  ImageView closeView, DataRecyclerView recyclerView, TextView descriptionText,
                                  TextView priceText, TextView statusText, View bgView, View lineView) {
        // localFieldCount is the number of observables the subclass watches. ViewDataBinding sizes
        // its listener slots from this count.
        super(bindingComponent, root, localFieldCount);
        this.buyView = buyView;
        this.closeView = closeView;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.bgView = bgView;
        this.lineView = lineView;
    }

    public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);
}
