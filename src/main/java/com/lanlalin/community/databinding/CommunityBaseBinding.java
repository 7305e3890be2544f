/*
 * Holds the view handles and the two bindable variables that a concrete subclass fills in and
 * keeps in step with the screen. The constructor receives the root view, a count of observable
 * slots and fourteen child views that are already resolved. It stores each view in a final public
 * field so callers can reach it directly. The presenter and viewModel values are only read here,
 * and writing them is left to the abstract setters.
 */
package com.lanlalin.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.community.view.ChannelViewModel;
import com.lanlalin.community.view.CommunityFollowDialog;

public abstract class CommunityBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final ImageView ivFifth;
    @NonNull
    public final ImageView ivSixth;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View viewBg;
    // variables
    @Bindable
    protected ChannelViewModel presenter;
    /**
     * Read by the subclass only during a binding pass; null is accepted and leaves the views it
     * drives empty or hidden.
     */
    @Bindable
    protected CommunityFollowDialog viewModel;

    /**
     * Stores the arguments in order without checks; localFieldCount is handed to ViewDataBinding
     * as the number of observable slots the subclass may register.
     */
    protected CommunityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutTop
        , ConstraintLayout layoutBottom
        , ImageView ivFirst
        , ImageView ivSecond
        , ImageView ivThird
        , ImageView ivFourth
        , ImageView ivFifth
        , ImageView ivSixth
        , Guideline guidelineTop
        , TextView tvTitle
        , TextView tvSubtitle
        , ImageView ivCover
        , ImageView ivIcon
        , View viewBg
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.ivSixth = ivSixth;
        this.guidelineTop = guidelineTop;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.viewBg = viewBg;
    }
    /**
     * Implementations must store the value in presenter, since getPresenter only returns that
     * field.
     */
    public abstract void setPresenter(@Nullable ChannelViewModel Presenter);
    @Nullable
    public ChannelViewModel getPresenter() {
        return presenter;
    }
    /**
     * Same contract as setPresenter: getViewModel reflects only what this setter last stored.
     */
    public abstract void setViewModel(@Nullable CommunityFollowDialog ViewModel);
    @Nullable
    public CommunityFollowDialog getViewModel() {
        return viewModel;
    }
}
