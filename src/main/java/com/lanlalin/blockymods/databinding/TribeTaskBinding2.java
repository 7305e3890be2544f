/*
 * Exposes a tab layout and a view pager as final fields, with a bindable TribeTaskViewModel3 slot;
 * subclasses must implement setViewModel, and the constructor only hands the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel3;

public abstract class TribeTaskBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected TribeTaskViewModel3 viewModel;

    /**
     * Tab layout first, then pager; the differing types make a swapped order fail to compile.
     */
    protected TribeTaskBinding2(Object obj, View view, int i, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TribeTaskViewModel3 tribeTaskViewModel3);
}
