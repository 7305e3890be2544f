/*
 * Abstract base binding for a report layout with cancel, submit, other and close buttons, a title,
 * a background view and three dividers, all exposed as final fields. A protected, bindable
 * ReportViewModel holds the model, and subclasses implement setReportModel to assign it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.report.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {

    @NonNull
    public final View mBackgroundView;
    @NonNull
    public final Button mCancelButton;
    @NonNull
    public final Button mSubmitButton;
    @NonNull
    public final Button mOtherButton;
    @NonNull
    public final Button mCloseButton;
    @NonNull
    public final View mDividerTop;
    @NonNull
    public final View mDividerBottom;
    @NonNull
    public final View mDividerMiddle;
    @NonNull
    public final TextView mTitleView;

    @Bindable
    protected ReportViewModel mReportModel;

    protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mBackgroundView
        , Button mCancelButton
        , Button mSubmitButton
        , Button mOtherButton
        , Button mCloseButton
        , View mDividerTop
        , View mDividerBottom
        , View mDividerMiddle
        , TextView mTitleView) {
        // The four buttons share one type, as do the background and three divider views, so
        // callers must pass them in the declared order; a swap would compile but wire the wrong
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackgroundView = mBackgroundView;
        this.mCancelButton = mCancelButton;
        this.mSubmitButton = mSubmitButton;
        this.mOtherButton = mOtherButton;
        this.mCloseButton = mCloseButton;
        this.mDividerTop = mDividerTop;
        this.mDividerBottom = mDividerBottom;
        this.mDividerMiddle = mDividerMiddle;
        this.mTitleView = mTitleView;
    }

    /**
     * The parameter is marked nullable, so implementations must accept a missing model.
     */
    public abstract void setReportModel(@Nullable ReportViewModel reportModel);
}
