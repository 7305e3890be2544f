/*
 * Declares the seek-bar dialog's view references and the GoldExchangeDialog model they show. A
 * concrete subclass maps the layout, passes the seven views to the constructor and implements
 * setViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.dialog.GoldExchangeDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class SeekBarDialogBinding extends ViewDataBinding {
    @NonNull
    public final View bgBottomView;
    @NonNull
    public final View pbContentView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final IndicatorStayLayout indicatorStayLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected GoldExchangeDialog mViewModel;
    /**
     * Each view is stored once in a final field. _localFieldCount tells ViewDataBinding how many
     * observable listener slots to allocate.
     */
    protected SeekBarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgBottomView, View pbContentView, ImageView firstImageView, ImageView secondImageView,
        IndicatorStayLayout indicatorStayLayout, IndicatorSeekBar seekBar, TextView titleTextView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.bgBottomView = bgBottomView;
            this.pbContentView = pbContentView;
            this.firstImageView = firstImageView;
            this.secondImageView = secondImageView;
            this.indicatorStayLayout = indicatorStayLayout;
            this.seekBar = seekBar;
            this.titleTextView = titleTextView;
    }
    /**
     * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable GoldExchangeDialog viewModel);

    @Nullable
    public GoldExchangeDialog getViewModel() {
        return mViewModel;
    }
}
