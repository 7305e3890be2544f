/*
 * Declares the view fields and the bindable SuitItemViewModel slot that a data-binding
 * implementation fills in for one dress item layout. The constructor passes the binding component,
 * root view and observable-slot count to ViewDataBinding and then stores each view reference it
 * receives. mViewModel is protected and @Bindable, so it is left for a subclass to assign and
 * bind.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel;

public abstract class DressItemBinding5 extends ViewDataBinding {
    @NonNull
    public final View mBottomLine;
    @NonNull
    public final View mDivider;
    @NonNull
    public final View mOverlayView;
    @NonNull
    public final ImageView mCheckIcon;
    @NonNull
    public final ImageView mDressIcon;
    @NonNull
    public final ImageView mSuitIcon;
    @NonNull
    public final ImageView mLockIcon;
    @NonNull
    public final TextView mPriceText;
    @NonNull
    public final TextView mTimeReminderText;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mCountText;
    @NonNull
    public final DrawableCenterTextView mActionButton;
    @Bindable
    protected SuitItemViewModel mViewModel;
    @NonNull
    public final Group mSelectedGroup;
    @NonNull
    public final TextView mTagText;

    /**
     * Parameters arrive in a different order from the field declarations, so each one is matched
     * by name. The parameter icon is the one stored in mDressIcon. localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected DressItemBinding5(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View bottomLine,
            Group selectedGroup,
            ImageView checkIcon,
            ImageView icon,
            ImageView lockIcon,
            ImageView suitIcon,
            View divider,
            TextView priceText,
            TextView timeReminderText,
            TextView nameText,
            TextView countText,
            TextView tagText,
            DrawableCenterTextView actionButton,
            View overlayView) {
        super(bindingComponent, root, localFieldCount);
        mBottomLine = bottomLine;
        this.mSelectedGroup = selectedGroup;
        this.mCheckIcon = checkIcon;
        this.mDressIcon = icon;
        this.mLockIcon = lockIcon;
        this.mSuitIcon = suitIcon;
        mDivider = divider;
        this.mPriceText = priceText;
        this.mTimeReminderText = timeReminderText;
        this.mNameText = nameText;
        this.mCountText = countText;
        this.mTagText = tagText;
        this.mActionButton = actionButton;
        mOverlayView = overlayView;
    }
}
