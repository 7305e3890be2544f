/*
 * Holds the five views that a dialog layout binding exposes and the OutsideTouchDialog bound to
 * it. A subclass locates the views, passes them in through the constructor, and fills viewModel
 * through its own setter.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final View lineView;
    // variables
    @Bindable
    protected com.lanlalin.videosubmit.view.dialog.OutsideTouchDialog viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots the
     * subclass may register. Each view is stored exactly as passed, so the subclass must cast them
     * and supply them in parameter order.
     */
    protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button closeButton
        , android.view.View divider
        , android.widget.ImageView iconView
        , android.widget.ImageView arrowView
        , android.view.View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.lineView = lineView;
    }
}
