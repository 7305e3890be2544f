/*
 * Holds the views of one row: three nested reward item bindings, a progress bar, description and
 * time texts, a divider and a footer, plus the bindable view model they display. A subclass passes
 * the views in through the constructor, which stores each one in a final field.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SevenTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final RewardItemBinding topItem;
    @NonNull
    public final RewardItemBinding leftItem;
    @NonNull
    public final RewardItemBinding rightItem;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View dividerView;

    @NonNull
    public final View footerView;

    @Bindable
    protected com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel viewModel;

    protected SevenTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RewardItemBinding topItem, RewardItemBinding leftItem, RewardItemBinding rightItem,
        ProgressBar progressBar, TextView descText, TextView timeText, View dividerView,
        View footerView) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.topItem = topItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.progressBar = progressBar;
        this.descText = descText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }
}
