/*
 * Declares the tab layout, divider view and ViewPager of the rank fragment layout plus a bindable
 * RankFragmentViewModel slot; a concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.gamedetail.view.fragment.rank.RankFragmentViewModel;

public abstract class FragmentRankBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected RankFragmentViewModel viewModel;

    protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, View viewDivider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and when views rebind;
     * the annotation allows null.
     */
    public abstract void setViewModel(@Nullable RankFragmentViewModel viewModel);
}
