/*
 * Exposes the inbox screen's ad banner, two image buttons, tab layout, divider and view pager as
 * final fields, with a bindable InboxViewModel2 slot; subclasses must implement setViewModel to
 * store and apply the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel2;

public abstract class InboxBinding2 extends ViewDataBinding {
    @NonNull
    public final AdBannerView adBannerView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected InboxViewModel2 viewModel;

    /**
     * Arguments must come in the order banner, first button, second button, tabs, divider, pager;
     * swapping the two ImageButtons would still compile but bind each field to the other view.
     */
    protected InboxBinding2(Object obj, View view, int i, AdBannerView adBannerView2, ImageButton imageButton, ImageButton imageButton2, TabLayout tabLayout2, View view2, ViewPager viewPager2) {
        super(obj, view, i);
        this.adBannerView = adBannerView2;
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.tabLayout = tabLayout2;
        this.divider = view2;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(@Nullable InboxViewModel2 inboxViewModel2);
}
