/*
 * Declares the binding base for a guide layout and exposes nine of its views as final fields that
 * are assigned once in the constructor: a pager, a ClickingHideView, a mask, left and right
 * HandlerViews, a HandleLinearLayoutView and three guide images. The MarioGuideViewModel lives in
 * the @Bindable field mMarioGuideViewModel. setMarioGuideViewModel is abstract, so the concrete
 * binding decides how setting the model leads to a rebind.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.gamedetail.view.dialog.ClickingHideView;
import com.lanlalin.gamedetail.view.dialog.marioguide.HandleLinearLayoutView;
import com.lanlalin.gamedetail.view.dialog.marioguide.HandlerView;
import com.lanlalin.gamedetail.view.dialog.marioguide.MarioGuideViewModel;

public abstract class MarioGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ClickingHideView clickingHideView;
    @NonNull
    public final View maskView;
    @NonNull
    public final HandlerView leftHandlerView;
    @NonNull
    public final HandlerView rightHandlerView;
    @NonNull
    public final HandleLinearLayoutView handleLayout;
    @NonNull
    public final ImageView guideImageOne;
    @NonNull
    public final ImageView guideImageTwo;
    @NonNull
    public final ImageView guideImageThree;

    @Bindable
    protected MarioGuideViewModel mMarioGuideViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order, already cast from its
     * bindings array. _localFieldCount is the number of observable slots that subclass will
     * register.
     */
    protected MarioGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager, ClickingHideView clickingHideView
        , View maskView, HandlerView leftHandlerView
        , HandlerView rightHandlerView, HandleLinearLayoutView handleLayout
        , ImageView guideImageOne, ImageView guideImageTwo
        , ImageView guideImageThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.clickingHideView = clickingHideView;
        this.maskView = maskView;
        this.leftHandlerView = leftHandlerView;
        this.rightHandlerView = rightHandlerView;
        this.handleLayout = handleLayout;
        this.guideImageOne = guideImageOne;
        this.guideImageTwo = guideImageTwo;
        this.guideImageThree = guideImageThree;
    }
    public abstract void setMarioGuideViewModel(@Nullable MarioGuideViewModel marioGuideViewModel);
}
