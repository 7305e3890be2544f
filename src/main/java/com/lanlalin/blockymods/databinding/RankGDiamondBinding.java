/*
 * Abstract base binding for a ranking screen with a TabLayout and a ViewPager, exposing both as
 * final fields and keeping a protected, bindable GDiamondRankViewModel that subclasses assign
 * through setRankModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankViewModel;

public abstract class RankGDiamondBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final ViewPager mViewPager;

    @Bindable
    protected GDiamondRankViewModel mRankModel;

    protected RankGDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout mTabLayout
        , ViewPager mViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

    /**
     * The parameter is marked nullable, so implementations have to cope with a cleared model.
     */
    public abstract void setRankModel(@Nullable GDiamondRankViewModel rankModel);
}
