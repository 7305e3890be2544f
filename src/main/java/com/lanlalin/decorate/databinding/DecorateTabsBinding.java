/*
 * Abstract base that holds the tab layout and view pager views along with the decorate tab model.
 * A concrete subclass passes in the views it finds and fills the protected model field from its
 * setter.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.decorate.view.fragment.decorate.DecorateTabViewModel;

public abstract class DecorateTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass's executeBindings reads this field when it rebuilds the tabs and pager.
     */
    @Bindable
    protected DecorateTabViewModel decorateModel;
    protected DecorateTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
