/*
 * Declares the abstract binding for a gift list item layout: ten views exposed as public final
 * fields plus a bindable view model. The constructor passes the local field count to
 * ViewDataBinding and stores each view. A subclass supplies setViewModel and the binding pass.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel;

public abstract class LimitedGiftItemBindingBase extends ViewDataBinding {

    @NonNull
    public final com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer countDownView;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView strokeText;
    @NonNull
    public final View bottomBar;
    @NonNull
    public final View emptyView;
    @Bindable
    protected LimitedGiftBaseViewModel viewModel;


    protected LimitedGiftItemBindingBase(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer countDownView,
                                         com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView,
                                         View view,
                                         ImageView iconImage,
                                         View divider,
                                         LinearLayout container,
                                         TextView timeText,
                                         com.lanlalin.center.view.widget.StrokeTextView strokeText,
                                         View bottomBar,
                                         View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.recyclerView = recyclerView;
        // The parameter named view is stored in the background field.
        this.background = view;
        this.iconImage = iconImage;
        this.divider = divider;
        this.container = container;
        this.timeText = timeText;
        this.strokeText = strokeText;
        this.bottomBar = bottomBar;
        this.emptyView = emptyView;
    }

    /**
     * Implementations store the model, which may be null, and arrange for the bound views to be
     * refreshed.
     */
    public abstract void setViewModel(@Nullable LimitedGiftBaseViewModel viewModel);
}
