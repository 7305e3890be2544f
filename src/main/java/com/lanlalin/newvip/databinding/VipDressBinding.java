/*
 * Holds final references to the views of a screen: two brand layouts, a frame, an image, an SVGA
 * animation view, three constraint layouts, two scroll views, five text views, two dividers and a
 * ViewPager2. It also keeps a bindable VipDressViewModel slot. The references are set once through
 * the constructor. A subclass implements setViewModel, and getViewModel returns what that
 * implementation stored.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.newvip.view.activity.effect.VipDressViewModel;
import com.lanlalin.newvip.view.widget.BroadcastScrollView;

public abstract class VipDressBinding extends ViewDataBinding {
    @NonNull
    public final BrandLayout leftBrandLayout;
    @NonNull
    public final BrandLayout rightBrandLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SVGAImageView svgaImageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final BroadcastScrollView leftScrollView;
    @NonNull
    public final BroadcastScrollView rightScrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected VipDressViewModel viewModel;

    /**
     * The views are stored in parameter order. Several parameters share a type (two BrandLayouts,
     * three ConstraintLayouts, two scroll views, five text views and two plain Views), so a
     * subclass that passes them in the wrong order still compiles but binds the wrong views.
     */
    protected VipDressBinding(Object _bindingComponent, View _root, int _localFieldCount, BrandLayout leftBrandLayout,
        BrandLayout rightBrandLayout, FrameLayout frameLayout, AppCompatImageView imageView,
        SVGAImageView svgaImageView, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
        ConstraintLayout topLayout, BroadcastScrollView leftScrollView, BroadcastScrollView rightScrollView,
        AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView nameText,
        AppCompatTextView countText, AppCompatTextView timeText, android.view.View topDivider,
        android.view.View bottomDivider, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBrandLayout = leftBrandLayout;
        this.rightBrandLayout = rightBrandLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.svgaImageView = svgaImageView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.leftScrollView = leftScrollView;
        this.rightScrollView = rightScrollView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    /**
     * Implementations decide how the model is stored and rebound; the nullable annotation allows
     * the model to be cleared.
     */
    public abstract void setViewModel(@Nullable VipDressViewModel viewModel);

    @Nullable
    public VipDressViewModel getViewModel() {
        return viewModel;
    }

}
