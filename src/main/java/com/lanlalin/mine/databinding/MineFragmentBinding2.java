/*
 * Declares the views of the mine screen layout for data binding: an ad banner and its container,
 * banner and avatar images, a root ConstraintLayout, several plain views, and two nested parts
 * held as ProfileHeaderBinding and MineToolbarBinding objects. The constructor stores each
 * argument once, and every field is final, so the set of views is fixed for the binding's life. A
 * concrete subclass implements setViewModel and keeps the MineViewModel in the protected viewModel
 * field that getViewModel reads.
 */
package com.lanlalin.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.lightbase.lightbase.databinding.ProfileHeaderBinding;
import com.lanlalin.mine.view.fragment.MineViewModel;

public abstract class MineFragmentBinding2 extends ViewDataBinding {


    @NonNull
    public final AdBannerView adBanner;

    /**
     * Typed as ProfileHeaderBinding rather than a View, so callers reach that part's views through
     * this object.
     */
    @NonNull
    public final ProfileHeaderBinding titleBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Also a nested binding object; its views are reached through it, not through fields of this
     * class.
     */
    @NonNull
    public final MineToolbarBinding statusBinding;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vShadow;

    @NonNull
    public final View vTop;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vOverlay;

    @Bindable
    protected MineViewModel viewModel;

    protected MineFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AdBannerView adBanner, ProfileHeaderBinding titleBar, ConstraintLayout rootLayout, FrameLayout adContainer, ImageView ivBanner, ImageView ivAvatar, MineToolbarBinding statusBinding, View vDivider, View vShadow, View vTop, View vBottom, View vOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.titleBar = titleBar;
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.ivBanner = ivBanner;
        this.ivAvatar = ivAvatar;
        this.statusBinding = statusBinding;
        this.vDivider = vDivider;
        this.vShadow = vShadow;
        this.vTop = vTop;
        this.vBottom = vBottom;
        this.vOverlay = vOverlay;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns the last value stored, or null
     * before any.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return viewModel;
    }

}
