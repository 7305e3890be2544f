/*
 * Collects the views of a tabbed VIP screen, together with the bindable VipFragmentViewModel.
 * These are a title, a DataRecyclerView, a ViewPager, five tab labels, indicator views for tabs
 * one to four, and second texts for tabs three to five. A subclass supplies the views and
 * implements setItem to bind the model into them.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.vip.view.fragment.main.VipFragmentViewModel;

public abstract class BaseMainTabsBinding extends ViewDataBinding {
    @NonNull
    public final View tabOneIndicator;
    @NonNull
    public final View tabTwoIndicator;
    @NonNull
    public final TextView tabThreeText2;
    @NonNull
    public final View tabThreeIndicator;
    @NonNull
    public final TextView tabFourText2;
    @NonNull
    public final View tabFourIndicator;
    @NonNull
    public final TextView tabFiveText2;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tabOneText;
    @NonNull
    public final TextView tabTwoText;
    @NonNull
    public final TextView tabThreeText;
    @NonNull
    public final TextView tabFourText;
    @NonNull
    public final TextView tabFiveText;
    @NonNull
    public final ViewPager pager;
    @Bindable
    protected VipFragmentViewModel viewModel;

    /**
     * Fifteen views arrive by position. First come the title, the list and the five tab labels.
     * Then come the tab one and tab two indicators, tab three's second text and indicator, tab
     * four's second text and indicator, tab five's second text, and finally the pager. Indicators
     * and second texts interleave, so the argument order must be matched carefully.
     */
    protected BaseMainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, DataRecyclerView recyclerView, TextView tabOneText,
                                  TextView tabTwoText, TextView tabThreeText, TextView tabFourText,
                                  TextView tabFiveText, View tabOneIndicator, View tabTwoIndicator,
                                  TextView tabThreeText2, View tabThreeIndicator, TextView tabFourText2,
                                  View tabFourIndicator, TextView tabFiveText2, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.tabFiveText = tabFiveText;
        this.tabOneIndicator = tabOneIndicator;
        this.tabTwoIndicator = tabTwoIndicator;
        this.tabThreeText2 = tabThreeText2;
        this.tabThreeIndicator = tabThreeIndicator;
        this.tabFourText2 = tabFourText2;
        this.tabFourIndicator = tabFourIndicator;
        this.tabFiveText2 = tabFiveText2;
        this.pager = pager;
    }

    /**
     * Abstract model setter that accepts null.
     */
    public abstract void setItem(@Nullable VipFragmentViewModel item);
}
