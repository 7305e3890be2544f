/*
 * Gives typed access to five views of a notice layout: an avatar image, a content RelativeLayout,
 * a ScrollView, the notice text and a divider. It keeps the GroupNoticeViewModel in the bindable
 * mViewModel field. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel;
import com.lanlalin.common.widget.RoundImageView;

public abstract class GroupNoticeBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    protected GroupNoticeViewModel mViewModel;

    /**
     * Each view reference is stored once here and, being final, never reassigned, so callers may
     * keep them for the binding's lifetime.
     */
    protected GroupNoticeBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarImage, RelativeLayout contentLayout, ScrollView scrollView, TextView noticeText
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.noticeText = noticeText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable GroupNoticeViewModel groupNoticeViewModel);
}
