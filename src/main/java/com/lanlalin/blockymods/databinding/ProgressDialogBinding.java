/*
 * Abstract base binding for a progress dialog layout that exposes final references to its title,
 * progress bar, percent, message, cancel and confirm text views, a divider and a background view.
 * It keeps a protected, bindable CommandDialog model and declares no setter for it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.CommandDialog;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final TextView mPercentView;
    @NonNull
    public final TextView mCancelView;
    @NonNull
    public final TextView mConfirmView;
    @NonNull
    public final TextView mMessageView;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final View mBackgroundView;

    /**
     * The model type is the dialog class itself rather than a separate view model.
     */
    @Bindable
    protected CommandDialog mDialogModel;

    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mTitleView
        , ProgressBar mProgressBar
        , TextView mPercentView
        , TextView mCancelView
        , TextView mConfirmView
        , TextView mMessageView
        , View mDividerView
        , View mBackgroundView) {
        // Five parameters share the TextView type and two the View type, so argument order alone
        // decides which field each view lands in; a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = mTitleView;
        this.mProgressBar = mProgressBar;
        this.mPercentView = mPercentView;
        this.mCancelView = mCancelView;
        this.mConfirmView = mConfirmView;
        this.mMessageView = mMessageView;
        this.mDividerView = mDividerView;
        this.mBackgroundView = mBackgroundView;
    }
}
