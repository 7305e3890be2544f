/*
 * Base data-binding class for one top-up product row: the constructor forwards root and observable
 * count to ViewDataBinding and keeps the icon, price text and background view, while
 * TopUpItemBinding fills the protected viewModel and binds it.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.topup.ProductItemViewModel;

public abstract class AbstractTopUpItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final View itemBackground;

    /**
     * No abstract setter is declared here; the subclass declares its own setViewModel.
     */
    protected ProductItemViewModel viewModel;

    protected AbstractTopUpItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageView icon, AppCompatTextView priceText, View itemBackground) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.priceText = priceText;
        this.itemBackground = itemBackground;
    }

}
