/*
 * Holds the views of a rank overview screen, namely a back image, a TabLayout and a ViewPager,
 * plus the RankOverviewViewModel that a concrete subclass binds through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel;

public abstract class OverviewRankBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // variables
    @Bindable
    protected RankOverviewViewModel viewModel;

    /**
     * Views arrive as back image, tab layout, then view pager, and are stored unchanged; nothing
     * here links the tabs to the pager.
     */
    protected OverviewRankBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RankOverviewViewModel ViewModel);
}
