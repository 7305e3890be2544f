/*
 * Declares the four view fields and the GuideDialog-style @Bindable GrowthFundRewardItemViewModel
 * variable of a growth fund item layout. The constructor only copies the views it is given. No
 * setter or getter is declared here, so storing and reading the view model is left to subclasses.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for gamedetail_view_growth_fund_item: one growth-fund day on the game detail page, with its
 * reward list, receive button and day title.
 */
public abstract class FundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View bottomDivider;
    @Bindable
    protected com.lanlalin.center.view.dialog.fund.GrowthFundRewardItemViewModel viewModel;

    protected FundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
        this.bottomDivider = bottomDivider;
    }
}
