/*
 * Abstract binding base for a tabbed layout with a back button, a TabLayout, a divider and a
 * ViewPager. It keeps a bindable VerificationViewModel whose setter is left to the concrete
 * binding.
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
import com.lanlalin.blockymods.view.fragment.verification.VerificationViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class VerificationBinding extends ViewDataBinding {
    /**
     * Views arrive as back button, tabs, divider, then pager, and each is kept in a final field so
     * callers reach it directly.
     */
    protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageButton buttonBack,
                         TabLayout tabLayout,
                         View divider,
                         ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected VerificationViewModel viewModel;
    /**
     * Null is accepted, so callers may clear the model through this base type.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);
}
