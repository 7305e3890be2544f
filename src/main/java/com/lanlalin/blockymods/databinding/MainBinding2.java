/*
 * Typed handle for a main screen layout made of a root ConstraintLayout, four FrameLayout areas, a
 * nested MainNavBinding and a ViewStubProxy. It also holds two bindable view models, MainViewModel
 * and MainNavViewModel. Each view model has its own abstract setter for a concrete subclass to
 * implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanlalin.blockymods.view.activity.host.MainNavViewModel;
import com.lanlalin.blockymods.view.activity.host.MainViewModel;

public abstract class MainBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final FrameLayout sideLayout;
    /**
     * A binding rather than a view, so the navigation layout's views and variables are reached
     * through it, not through this class's fields.
     */
    @NonNull
    public final MainNavBinding navigationBinding;
    @NonNull
    public final FrameLayout overlayLayout;
    /**
     * Wraps a ViewStub: its view and inner binding exist only after the stub is inflated, so code
     * must check that before touching them.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    // variables
    @Bindable
    protected MainViewModel mMainViewModel;
    @Bindable
    protected MainNavViewModel mMainNavViewModel;

    /**
     * Four FrameLayouts arrive by position, so swapped arguments would still compile but wire the
     * wrong area.
     */
    protected MainBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FrameLayout contentLayout, FrameLayout bottomLayout
        , FrameLayout sideLayout, MainNavBinding navigationBinding, FrameLayout overlayLayout
        , ViewStubProxy stubProxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.navigationBinding = navigationBinding;
        this.overlayLayout = overlayLayout;
        this.stubProxy = stubProxy;
    }
    public abstract void setMainNavViewModel(@Nullable MainNavViewModel MainNavViewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
