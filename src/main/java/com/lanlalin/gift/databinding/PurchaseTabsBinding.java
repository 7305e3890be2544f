/*
 * Declares the views of a tabbed purchase layout (a TabLayout, an optional divider and a
 * NoScrollViewPager) along with a bindable DirectPurchaseViewModel. Subclasses pass the views into
 * the constructor and implement setViewModel for the protected mViewModel.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @Nullable
    public final android.view.View divider;
    @NonNull
    public final com.lanlalin.center.view.widget.NoScrollViewPager viewPager;

    // variables
    @Bindable
    protected com.lanlalin.gift.view.purchase.DirectPurchaseViewModel mViewModel;

    protected PurchaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View divider
        , com.lanlalin.center.view.widget.NoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    /**
     * The annotation allows null, so implementations must handle a cleared view model.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.gift.view.purchase.DirectPurchaseViewModel ViewModel);
}
