/*
 * Holds the fourteen view references of the game detail fragment layout and the bindable
 * GameDetailViewModel slot, leaving the binding logic to a subclass. A subclass such as
 * FragmentGameDetailBindingImpl locates the views, passes them through the protected constructor
 * in its fixed parameter order, and implements setViewModel to store the model and schedule a
 * rebind. Fields are final and assigned once, so callers reach views directly through this type
 * without lookups.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.widget.ExpandableTextView;

public abstract class FragmentGameDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView tvCommentAuthor;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvContentHint;
    @NonNull
    public final ExpandableTextView etGameDetail;
    @NonNull
    public final TextView tvCommentLabel;
    @NonNull
    public final View viewContentFilling;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewBackground;
    /**
     * FragmentGameDetailBindingImpl stores the model here in setViewModel and reads it at the
     * start of each executeBindings pass.
     */
    @Bindable
    protected GameDetailViewModel viewModel;

    /**
     * Parameter order must match the cast order in the subclass's super call; swapping two views
     * of the same type still compiles but binds data to the wrong view.
     */
    protected FragmentGameDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineStart, Guideline guidelineEnd, ImageView ivBack,
        ConstraintLayout layoutContent, TextView tvCommentAuthor, TextView tvTitle,
        TextView tvSubtitle, TextView tvCommentContent, TextView tvContentHint,
        ExpandableTextView etGameDetail, TextView tvCommentLabel, View viewContentFilling,
        View viewDivider, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.tvCommentAuthor = tvCommentAuthor;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCommentContent = tvCommentContent;
        this.tvContentHint = tvContentHint;
        this.etGameDetail = etGameDetail;
        this.tvCommentLabel = tvCommentLabel;
        this.viewContentFilling = viewContentFilling;
        this.viewDivider = viewDivider;
        this.viewBackground = viewBackground;
    }

    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
