package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.social.SocialVM;
import com.lanlalin.center.view.widget.viewpager.BMViewPager;

/**
 * Base binding for the social screen: search and add buttons above a TabLayout with a BMViewPager.
 * The bound SocialVM sits in socialViewModel.
 */
public abstract class FragmentSocialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton searchButton;
    @NonNull
    public final ImageButton addButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final BMViewPager viewPager;
    @Bindable
    protected SocialVM socialViewModel;
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageButton searchButton, @NonNull ImageButton addButton, @NonNull TabLayout tabLayout, @NonNull BMViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Null is accepted, so the bound model can be cleared.
     */
    public abstract void setViewModel(@Nullable SocialVM viewModel);
}
