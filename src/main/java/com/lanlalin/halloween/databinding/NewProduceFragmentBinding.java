/*
 * Declares the binding for a layout driven by a NewProduceDialog view model. It keeps twelve
 * non-null references to the layout's views, among them a DataRecyclerView list, two Guidelines
 * and a ConstraintLayout container, plus a bindable view model field. A concrete subclass must
 * pass the views into the protected constructor and implement setViewModel, and getViewModel only
 * reads the field back.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.newproduce.NewProduceDialog;

/**
 * The fields are public final, so callers can reach each view directly without a findViewById
 * lookup on the root.
 */
public abstract class NewProduceFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NewProduceDialog viewModel;

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.view.View vDivider;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    /**
     * Typed as DataRecyclerView rather than plain RecyclerView, so callers can use that widget's
     * own API without casting.
     */
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView rvList;
    @NonNull
    public final android.view.View vBottom;

    /**
     * The subclass supplies every view already cast to its declared type. localFieldCount passes
     * straight to ViewDataBinding and sets how many observable ids the subclass may register.
     */
    protected NewProduceFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.ImageView ivBack
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainer
            , @NonNull android.view.View vDivider
            , @NonNull android.widget.ImageView ivIcon
            , @NonNull android.widget.ImageView ivAvatar
            , @NonNull android.widget.TextView tvTitle
            , @NonNull android.widget.ImageView ivBanner
            , @NonNull android.widget.ImageView ivCover
            , @NonNull androidx.constraintlayout.widget.Guideline guidelineStart
            , @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd
            , @NonNull com.lanlalin.common.widget.rv.datarv.DataRecyclerView rvList
            , @NonNull android.view.View vBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.clContainer = clContainer;
        this.vDivider = vDivider;
        this.ivIcon = ivIcon;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.ivBanner = ivBanner;
        this.ivCover = ivCover;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rvList = rvList;
        this.vBottom = vBottom;
    }

    /**
     * An implementation has to store the value in the protected viewModel field for getViewModel
     * to return it.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.newproduce.NewProduceDialog ViewModel);

    /**
     * Returns null until setViewModel has been called with a non-null dialog, or after it is
     * called with null.
     */
    @Nullable
    public com.lanlalin.halloween.view.template.fragment.newproduce.NewProduceDialog getViewModel() {
        return viewModel;
    }
}
