/*
 * Base binding for a layout that pairs a TabLayout with a ViewPager. The constructor stores both
 * views after ViewDataBinding's own setup, and a subclass supplies setViewModel to fill the
 * bindable clanViewModel slot.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel;

public abstract class ClanRankBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ClanRankViewModel clanViewModel;
    protected ClanRankBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null, as marked; what it does with the model is left to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable ClanRankViewModel viewModel);
}
