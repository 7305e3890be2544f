/*
 * Abstract base that holds the views shared by the activity-list layout: a root ConstraintLayout,
 * a TabLayout, an included toolbar binding and a ViewPager2. Each is assigned once in the
 * constructor and is final afterwards. Subclasses supply the view references and implement
 * setViewModel, which stores the model into the bindable mViewModel field.
 */
package com.lanlalin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.home.view.fragment.activitylist.CommonActivityViewModel;
import com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding;

public abstract class CommonActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final SimpleToolbarBinding toolbarBinding;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Bindable view model, written by the subclass's setViewModel. It is null until one is set.
     */
    @Bindable
    protected CommonActivityViewModel mViewModel;

    protected CommonActivityBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.tabs.TabLayout tabLayout, SimpleToolbarBinding toolbarBinding, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // localFieldCount sizes the base's table of observed fields; ActivityListBinding passes 1.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable CommonActivityViewModel viewModel);

}
