/*
 * Abstract base binding for a video recommendation screen that exposes its ConstraintLayout root,
 * a SmartRefreshLayout, a TabLayout, a Banner and a ViewPager as final fields. A protected,
 * bindable VideoRecommendViewModel2 is assigned by subclasses through setVideoModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class VideoRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mRootView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final ViewPager mViewPager;

    @Bindable
    protected VideoRecommendViewModel2 mVideoModel;

    protected VideoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mRootView
        , SmartRefreshLayout mRefreshLayout
        , TabLayout mTabLayout
        , Banner mBanner
        , ViewPager mViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root layout is passed as its own argument, apart from the root view given to
        // ViewDataBinding, and kept in a final field for direct access.
        this.mRootView = mRootView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTabLayout = mTabLayout;
        this.mBanner = mBanner;
        this.mViewPager = mViewPager;
    }

    /**
     * The parameter is marked nullable, so implementations must handle a missing model.
     */
    public abstract void setVideoModel(@Nullable VideoRecommendViewModel2 videoModel);
}
