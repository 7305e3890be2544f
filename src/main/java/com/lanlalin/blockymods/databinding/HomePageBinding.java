/*
 * Abstract binding for the home page layout that exposes an included toolbar binding, scaling and
 * constraint layouts, a scroll view, a refresh layout, a RecyclerView and assorted image and text
 * views as final fields. A HomeViewModel is set through the declared setViewModel and read back
 * with getViewModel. Subclasses pass every view to the constructor and write the bindable
 * mViewModel field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.blockymods.view.widget.ScaleConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomePageBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the toolbar's own views and variables are reached
     * through it.
     */
    @NonNull
    public final HomeToolbarBinding4 includedTitle;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ScaleConstraintLayout topScaleLayout;
    @NonNull
    public final ScaleConstraintLayout bottomScaleLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ListenerTopScrollView topScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected so subclasses can assign it; getViewModel gives read-only access from outside.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Fifteen views follow the field count, in field declaration order; the two scale layouts, the
     * two dividers and the two TextViews share types, so swapping either of a pair still compiles.
     */
    protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeToolbarBinding4 includedTitle, CardView cardView, ScaleConstraintLayout topScaleLayout, ScaleConstraintLayout bottomScaleLayout, ConstraintLayout rootLayout, Guideline guideline, ImageView imageView, View topDivider, View bottomDivider, LinearLayout linearLayout, RecyclerView recyclerView, ListenerTopScrollView topScrollView, SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.cardView = cardView;
        this.topScaleLayout = topScaleLayout;
        this.bottomScaleLayout = bottomScaleLayout;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.topScrollView = topScrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
