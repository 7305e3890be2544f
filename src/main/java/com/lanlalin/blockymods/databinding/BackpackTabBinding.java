/*
 * Holds the views of a backpack screen: back and next icons, left and right titles, a TabLayout
 * and a ViewPager. These are tied to a BackpackViewModel that subclasses assign through
 * setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel;

public abstract class BackpackTabBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView nextIcon;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final TextView rightTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager pager;

    @Bindable
    protected BackpackViewModel viewModel;

    /**
     * Both icons share a type, and so do both titles. Each pair must be passed in field order, or
     * the left and right views would be swapped without any compile error.
     */
    protected BackpackTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView nextIcon, TextView leftTitle, TextView rightTitle, TabLayout tabLayout, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.nextIcon = nextIcon;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * Null is allowed here, so a subclass must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable BackpackViewModel viewModel);
}
