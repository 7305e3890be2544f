/*
 * Holds the views and the one bindable view model of a recharge gift layout, and leaves the
 * rebinding logic to a concrete subclass. The subclass finds the views first and passes them to
 * the protected constructor, which stores each in a final field. setViewModel is abstract so the
 * subclass can mark its dirty state and schedule a rebind. getViewModel returns whatever was last
 * stored, which may be null.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.view.RechargeGiftViewModel;

public abstract class RechargeGiftBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView dataRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView timerBackground;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView titleText;
    @NonNull
    public final android.widget.ImageView topImage;
    // variables
    @Bindable
    protected RechargeGiftViewModel viewModel;
    // getters
    @Nullable
    public RechargeGiftViewModel getViewModel() {
        return viewModel;
    }
    // Property setters
    public abstract void setViewModel(@Nullable RechargeGiftViewModel viewModel);

    /**
     * _localFieldCount tells the ViewDataBinding base class how many observable fields the
     * subclass will register listeners for. The subclass fixes this number together with which
     * view goes in each argument.
     */
    protected RechargeGiftBinding2(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , com.lanlalin.common.widget.rv.datarv.DataRecyclerView dataRecyclerView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.Button actionButton
            , android.widget.ImageView timerBackground
            , com.lanlalin.center.view.widget.StrokeTextView titleText
            , android.widget.ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRecyclerView = dataRecyclerView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.timerBackground = timerBackground;
        this.titleText = titleText;
        this.topImage = topImage;
    }
}
