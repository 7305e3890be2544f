/*
 * Declares the seven views of the scrap bag layout and the ScrapBagViewModel variable they are
 * bound to. A subclass finds the views in the inflated layout, passes them up through the
 * constructor, and implements setScrapViewModel to store the model and schedule a rebind.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScrapBagBinding extends ViewDataBinding {

    protected ScrapBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIcon
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleView
        , android.widget.TextView leftValueView
        , android.widget.TextView rightValueView
        , android.view.View dividerView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.leftValueView = leftValueView;
        this.rightValueView = rightValueView;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }
    // views
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView leftValueView;
    @NonNull
    public final android.widget.TextView rightValueView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel mScrapViewModel;

    /**
     * ScrapBagTabBinding's implementation registers the model in observer slot 0, stores it, marks
     * flag 0x1 and requests a rebind.
     */
    public abstract void setScrapViewModel(@Nullable com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel ScrapViewModel);
}
