/*
 * Abstract binding for a layout with an icon, a title, a TabLayout and a ViewPager, all received
 * through the constructor and exposed as final fields. Subclasses implement setViewModel, and
 * mViewModel is the bindable slot for the ActivityCenterViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel;

public abstract class ActivityCenterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ActivityCenterViewModel mViewModel;

    /**
     * The local field count goes unchanged to ViewDataBinding; the four views come from a subclass
     * that has already found them in the inflated tree, and they are assigned by position.
     */
    protected ActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ActivityCenterViewModel viewModel);
}
